/*
 * Answers config:property(name) by evaluating its single argument and, when that argument is a
 * String, calling ConfigTemplateExtensions.property with it. Any other name or argument count gets
 * not-found at once, with no evaluation. The result is a CompletableFuture completed from the
 * evaluation callback with the error, a not-found result or the property value.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * Resolves "config:property(name)" with ConfigTemplateExtensions.property.
 */
public class ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_6 implements NamespaceResolver {

    @Override
    public String getNamespace() {
        return "config";
    }

    @Override
    public int getPriority() {
        // Unlike the other config resolver, which uses DEFAULT_PRIORITY, this one sets its
        // priority directly. Both share the config namespace, and of the two only this one accepts
        // arguments.
        return 6;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        // Checked before evaluation, so config:foo or config:property with zero or two arguments
        // never evaluates anything.
        if (!context.getName().equals("property") || context.getParams().size() != 1) {
            return Results.notFound(context);
        }
        CompletableFuture result = new CompletableFuture();
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        // Each branch completes result once the argument's stage finishes, and the catch turns an
        // exception from property into a failed result.
        params.stage.whenComplete((baseReturnType, error) -> {
            try {
                if (error != null) {
                    result.completeExceptionally(error);
                } else if (!params.parameterTypesMatch(false, new java.lang.Class[] { java.lang.String.class })) {
                    result.complete(Results.NotFound.from(context));
                } else {
                    result.complete(ConfigTemplateExtensions.property((java.lang.String) params.getResult(0)));
                }
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result;
    }
}
