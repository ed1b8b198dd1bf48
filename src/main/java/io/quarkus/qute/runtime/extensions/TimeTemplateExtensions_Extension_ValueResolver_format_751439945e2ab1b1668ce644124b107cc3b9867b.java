/*
 * Lets a template call format with a pattern, a locale and a zone on any TemporalAccessor value.
 * appliesTo checks for a non-null base of that type, the exact name and exactly three arguments.
 * resolve evaluates the arguments and checks their types in order. It then passes the value, the
 * pattern, the locale and the zone to TimeTemplateExtensions.format, completing the future with
 * the result or the failure.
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
 * Resolves "temporal.format(pattern, locale, zone)" with TimeTemplateExtensions.format.
 */
public class TimeTemplateExtensions_Extension_ValueResolver_format_751439945e2ab1b1668ce644124b107cc3b9867b implements ValueResolver {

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
            if (!java.time.temporal.TemporalAccessor.class.isAssignableFrom(baseClass)) {
                // The runtime class is tested, so any JDK or custom implementation of
                // TemporalAccessor passes.
                return false;
            }
            if (!name.equals("format")) {
                return false;
            }
            // Three arguments is what separates this resolver from the one- and two-argument
            // format resolvers that share its base and name checks.
            return context.getParams().size() == 3;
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
                } else if (!params.parameterTypesMatch(false, new java.lang.Class[] { java.lang.String.class,
                        java.util.Locale.class, java.time.ZoneId.class })) {
                    result.complete(Results.NotFound.from(context));
                } else {
                    result.complete(TimeTemplateExtensions.format(
                            (java.time.temporal.TemporalAccessor) base,
                            (java.lang.String) params.getResult(0),
                            (java.util.Locale) params.getResult(1),
                            (java.time.ZoneId) params.getResult(2)));
                }
            } catch (Throwable t) {
                // Any failure thrown by format completes the future exceptionally rather than
                // escaping the callback.
                result.completeExceptionally(t);
            }
        });
        return result;
    }
}
