/*
 * Resolves str:fmt(...) and str:format(...) when a Locale comes first, then a String format, then
 * any values. The name and at least two arguments are checked before evaluation. After evaluation,
 * the locale, the format and the rest as an array are passed with the name to
 * StringTemplateExtensions.fmt, and the future completes with the result or the failure.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.EvalContext;
import io.quarkus.qute.EvaluatedParams;
import io.quarkus.qute.NamespaceResolver;
import io.quarkus.qute.Results;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.regex.Pattern;

/**
 * Resolves "str:fmt|format(locale, format, args...)" with StringTemplateExtensions.fmt.
 */
public class StringTemplateExtensions_Namespace_Extension_ValueResolver_3442496b96dd01591a8cd44b1eec1368ab728aba_3 implements NamespaceResolver {

    private final Pattern pattern = Pattern.compile("fmt|format");

    @Override
    public String getNamespace() {
        return "str";
    }

    @Override
    public int getPriority() {
        // Priority 3 means this resolver is tried before the format-first variant. When the first
        // argument evaluates to a String rather than a Locale, the type check gives not-found and
        // the priority-2 variant handles the call.
        return 3;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        String name = context.getName();
        // The locale and the format are both required, so fewer than two arguments returns
        // not-found before anything is evaluated.
        if (!pattern.matcher(name).matches() || context.getParams().size() < 2) {
            return Results.notFound(context);
        }
        CompletableFuture result = new CompletableFuture();
        EvaluatedParams params = EvaluatedParams.evaluate(context);
        params.stage.whenComplete((baseReturnType, error) -> {
            try {
                if (error != null) {
                    result.completeExceptionally(error);
                } else if (!params.parameterTypesMatch(true, new java.lang.Class[] { java.util.Locale.class,
                        java.lang.String.class, java.lang.Object[].class })) {
                    result.complete(Results.NotFound.from(context));
                } else {
                    result.complete(StringTemplateExtensions.fmt(
                            name,
                            (java.util.Locale) params.getResult(0),
                            (java.lang.String) params.getResult(1),
                            (java.lang.Object[]) params.getVarargsResults(3, java.lang.Object.class)));
                }
            } catch (Throwable t) {
                // Keeps a failure in fmt from escaping the callback, which would leave result
                // uncompleted.
                result.completeExceptionally(t);
            }
        });
        return result;
    }
}
