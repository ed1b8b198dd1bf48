/*
 * Lets a template call mod with one argument on an Integer value. appliesTo filters by an Integer
 * base, the exact name mod and one argument. resolve evaluates the argument and, once it is known
 * to be an Integer, passes both values to NumberTemplateExtensions.mod. The returned future
 * completes with that method's result or its failure.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * Resolves "integer.mod(n)" with NumberTemplateExtensions.mod.
 */
public class NumberTemplateExtensions_Extension_ValueResolver_mod_bd066910099671b808afec3771a44518fddd2bc9 implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {
            java.lang.Class<?> baseClass = base.getClass();
            // Integer is final, so this is an exact class test: a Long, Short or other Number base
            // is rejected here.
            if (!java.lang.Integer.class.isAssignableFrom(baseClass)) {
                return false;
            }
            if (!name.equals("mod")) {
                return false;
            }
            // Exactly one argument, the divisor; mod() or mod(a, b) is not handled.
            return context.getParams().size() == 1;
        }
        return false;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        java.lang.Object base = context.getBase();
        CompletableFuture result = new CompletableFuture();
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        params.stage.whenComplete((baseReturnType, error) -> {
            try {
                if (error != null) {
                    result.completeExceptionally(error);
                } else if (!params.parameterTypesMatch(false, new java.lang.Class[] { java.lang.Integer.class })) {
                    result.complete(Results.NotFound.from(context));
                } else {
                    result.complete(NumberTemplateExtensions.mod(
                            (java.lang.Integer) base,
                            (java.lang.Integer) params.getResult(0)));
                }
            } catch (Throwable t) {
                // Any exception thrown by the extension method completes the future exceptionally
                // instead of escaping the callback.
                result.completeExceptionally(t);
            }
        });
        return result;
    }
}
