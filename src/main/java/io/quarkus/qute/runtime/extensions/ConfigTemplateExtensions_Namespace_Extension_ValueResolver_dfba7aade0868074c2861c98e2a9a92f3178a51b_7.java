/*
 * Resolves config:boolean(name) and config:integer(name) when the call has exactly one argument
 * that evaluates to a String. The argument goes to the matching ConfigTemplateExtensions method,
 * and that method's return value completes the future. Any other name or argument count returns
 * not-found at once, before any argument is evaluated.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * Resolves "config:boolean(name)" and "config:integer(name)" with ConfigTemplateExtensions.
 */
public class ConfigTemplateExtensions_Namespace_Extension_ValueResolver_dfba7aade0868074c2861c98e2a9a92f3178a51b_7 implements NamespaceResolver {

    @Override
    public String getNamespace() {
        return "config";
    }

    @Override
    public int getPriority() {
        return 7;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        String name = context.getName();
        // The flag is computed once here and read again inside the callback. The method chosen
        // there therefore always matches the name accepted by this check.
        boolean isBoolean = name.equals("boolean");
        if (!(isBoolean || name.equals("integer")) || context.getParams().size() != 1) {
            return Results.notFound(context);
        }
        CompletableFuture result = new CompletableFuture();
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        // The callback runs after all arguments have been evaluated. The try keeps an exception
        // thrown by the extension method inside the callback. Without it, result would never
        // complete.
        params.stage.whenComplete((baseReturnType, error) -> {
            try {
                if (error != null) {
                    result.completeExceptionally(error);
                } else if (!params.parameterTypesMatch(false, new java.lang.Class[] { java.lang.String.class })) {
                    // A non-String argument gives not-found rather than an error, so the engine
                    // can try another resolver.
                    result.complete(Results.NotFound.from(context));
                } else {
                    java.lang.String propertyName = (java.lang.String) params.getResult(0);
                    result.complete(isBoolean ? ConfigTemplateExtensions.booleanProperty(propertyName)
                            : ConfigTemplateExtensions.integerProperty(propertyName));
                }
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result;
    }
}
