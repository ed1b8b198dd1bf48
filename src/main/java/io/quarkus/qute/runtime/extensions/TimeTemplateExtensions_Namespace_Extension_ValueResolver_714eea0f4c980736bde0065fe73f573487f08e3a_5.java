/*
 * Resolves time:format(...) with two to four arguments: a value to format, a String pattern, then
 * an optional Locale and an optional ZoneId. The name and count are checked before evaluation.
 * After evaluation, the expected types are cut to the actual count and checked. The count then
 * picks the two-, three- or four-argument overload of TimeTemplateExtensions.format.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;
import io.quarkus.qute.TemplateExtension;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

/**
 * Resolves "time:format(dateTime, pattern[, locale[, zone]])" with TimeTemplateExtensions.format.
 */
public class TimeTemplateExtensions_Namespace_Extension_ValueResolver_714eea0f4c980736bde0065fe73f573487f08e3a_5 implements NamespaceResolver {

    @Override
    public String getNamespace() {
        return "time";
    }

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        int paramsSize = context.getParams().size();
        // Fewer than two leaves no pattern, and more than four exceeds the declared types, so both
        // return not-found without evaluating anything.
        if (!context.getName().equals("format") || paramsSize < 2 || paramsSize > 4) {
            return Results.notFound(context);
        }
        CompletableFuture result = new CompletableFuture();
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        params.stage.whenComplete((baseReturnType, error) -> {
            try {
                if (error != null) {
                    result.completeExceptionally(error);
                } else if (!params.parameterTypesMatch(false, java.util.Arrays.copyOf(new java.lang.Class[] {
                        java.lang.Object.class, java.lang.String.class, java.util.Locale.class,
                        java.time.ZoneId.class }, paramsSize))) {
                    result.complete(Results.NotFound.from(context));
                } else {
                    // The first value is typed Object, so its type check always passes. The
                    // overload is picked by the argument count alone.
                    java.lang.Object dateTime = params.getResult(0);
                    java.lang.String pattern = (java.lang.String) params.getResult(1);
                    // paramsSize was captured before evaluation and is reused inside the callback.
                    // The branch therefore always agrees with the types that were checked.
                    if (paramsSize == 2) {
                        result.complete(TimeTemplateExtensions.format(dateTime, pattern));
                    } else if (paramsSize == 3) {
                        result.complete(TimeTemplateExtensions.format(dateTime, pattern,
                                (java.util.Locale) params.getResult(2)));
                    } else {
                        result.complete(TimeTemplateExtensions.format(dateTime, pattern,
                                (java.util.Locale) params.getResult(2), (java.time.ZoneId) params.getResult(3)));
                    }
                }
            } catch (Throwable t) {
                // A failure in any of the three format overloads completes the future
                // exceptionally instead of escaping the callback.
                result.completeExceptionally(t);
            }
        });
        return result;
    }
}
