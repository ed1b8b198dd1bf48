/*
 * Handles fmt or format called on a String with any arguments and no leading locale. appliesTo
 * checks for a non-null String base and a full match of the name. resolve evaluates every
 * argument, collects them into one Object array, and passes the base string, the name used and
 * that array to StringTemplateExtensions.fmtInstance.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.Results;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.regex.Pattern;

/**
 * Resolves "string.fmt|format(args...)" with StringTemplateExtensions.fmtInstance.
 */
public class StringTemplateExtensions_Extension_ValueResolver_fmtInstance_6f657fb2a556a9885d398f282d9ed1dab1b37921 implements ValueResolver {

    private final Pattern pattern = Pattern.compile("fmt|format");

    @Override
    public int getPriority() {
        // Priority 2 puts this below the locale variant at 3, so this resolver receives the calls
        // that one rejects as not-found.
        return 2;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {
            java.lang.Class<?> baseClass = base.getClass();
            if (!java.lang.String.class.isAssignableFrom(baseClass)) {
                return false;
            }
            // No argument count is checked, so a call with no arguments reaches resolve too.
            return pattern.matcher(name).matches();
        }
        return false;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        java.lang.Object base = context.getBase();
        String name = context.getName();
        CompletableFuture result = new CompletableFuture();
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        params.stage.whenComplete((baseReturnType, error) -> {
            try {
                if (error != null) {
                    result.completeExceptionally(error);
                } else if (!params.parameterTypesMatch(true, new java.lang.Class[] { java.lang.Object[].class })) {
                    result.complete(Results.NotFound.from(context));
                } else {
                    result.complete(StringTemplateExtensions.fmtInstance(
                            (java.lang.String) base,
                            name,
                            (java.lang.Object[]) params.getVarargsResults(1, java.lang.Object.class)));
                }
            } catch (Throwable t) {
                // A failure inside fmtInstance completes the future exceptionally rather than
                // being lost in the callback.
                result.completeExceptionally(t);
            }
        });
        return result;
    }
}
