/*
 * Lets templates call listElement with one argument on a list value. Matching is checked
 * synchronously in appliesTo, but the argument is evaluated asynchronously. resolve therefore
 * returns a future that is completed once the argument is known and ConfigGenerator.listElement
 * has run.
 */
package org.infinispan.images;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class ConfigGenerator_Extension_ValueResolver_listElement_c209a84ae6e1c7cff6d4cc80549077bec47a4e96 implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {
            java.lang.Class baseClass = base.getClass();
            if (!java.util.List.class.isAssignableFrom(baseClass)) {
                return false;
            }

            if (!name.equals("listElement")) {
                return false;
            }

            // Exactly one parameter is required, so listElement() and listElement(a, b) are both
            // rejected here.
            if (context.getParams().size() != 1) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        // The base is captured now, before the parameter stage completes on whatever thread
        // finishes it.
        java.lang.Object base = context.getBase();
        CompletableFuture result = new CompletableFuture();
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        params.stage.whenComplete((baseReturnType, error) -> {
            // A failure while evaluating the argument fails the returned future with the same
            // error.
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                try {
                    // If the evaluated argument is not a String, the result is NotFound rather
                    // than an error.
                    if (!params.parameterTypesMatch(false, new java.lang.Class[] { java.lang.String.class })) {
                        result.complete(Results.NotFound.from(context));
                    } else {
                        result.complete(ConfigGenerator.listElement(
                                (java.util.List) base,
                                (java.lang.String) params.getResult(0)));
                    }
                } catch (Throwable t) {
                    // Exceptions from listElement or the casts also fail the future instead of
                    // being lost inside the callback.
                    result.completeExceptionally(t);
                }
            }
        });
        return result;
    }
}
