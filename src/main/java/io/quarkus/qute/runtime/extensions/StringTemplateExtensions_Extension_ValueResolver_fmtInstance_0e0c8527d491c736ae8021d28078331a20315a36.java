/*
 * Handles fmt or format called on a String with a Locale as the first argument and any number of
 * further values. appliesTo checks for a non-null String base, a full-name pattern match and at
 * least one argument. resolve evaluates the arguments and checks that the first is a Locale. It
 * then passes the base string, the name used, the locale and the remaining values as an array to
 * StringTemplateExtensions.fmtInstance.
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
 * Resolves "string.fmt|format(locale, args...)" with StringTemplateExtensions.fmtInstance.
 */
public class StringTemplateExtensions_Extension_ValueResolver_fmtInstance_0e0c8527d491c736ae8021d28078331a20315a36 implements ValueResolver {

    /**
     * The pattern is compiled once per instance and used with matches(), which needs the whole
     * name to match. Only fmt and format qualify, not fmtx.
     */
    private final Pattern pattern = Pattern.compile("fmt|format");

    @Override
    public int getPriority() {
        // This priority is above the 2 of the variant without a locale, so this resolver is tried
        // first. If the first argument is not a Locale, the type check gives not-found and the
        // lower variant takes the call.
        return 3;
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
            if (!pattern.matcher(name).matches()) {
                return false;
            }
            // The locale is the only required argument; the values after it may be absent.
            return context.getParams().size() >= 1;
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
                } else if (!params.parameterTypesMatch(true,
                        new java.lang.Class[] { java.util.Locale.class, java.lang.Object[].class })) {
                    result.complete(Results.NotFound.from(context));
                } else {
                    result.complete(StringTemplateExtensions.fmtInstance(
                            (java.lang.String) base,
                            name,
                            (java.util.Locale) params.getResult(0),
                            (java.lang.Object[]) params.getVarargsResults(2, java.lang.Object.class)));
                }
            } catch (Throwable t) {
                // Keeps a failure in fmtInstance from escaping the callback, which would leave
                // result never completed.
                result.completeExceptionally(t);
            }
        });
        return result;
    }
}
