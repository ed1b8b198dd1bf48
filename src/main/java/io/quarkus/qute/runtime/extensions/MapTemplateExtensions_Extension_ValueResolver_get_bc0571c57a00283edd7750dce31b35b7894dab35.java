/*
 * Lets a template call get with one argument on any Map value, e.g. {myMap.get('a')}. appliesTo
 * requires a non-null Map base, the exact name get and one argument. resolve evaluates the key,
 * then passes the map and "a" to MapTemplateExtensions.get, completing the future with that value
 * or with the failure.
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
 * Resolves "map.get(key)" with MapTemplateExtensions.get.
 */
public class MapTemplateExtensions_Extension_ValueResolver_get_bc0571c57a00283edd7750dce31b35b7894dab35 implements ValueResolver {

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
            if (!java.util.Map.class.isAssignableFrom(baseClass)) {
                return false;
            }
            // The name must be exactly get; other single-argument calls on a map fall to other
            // resolvers.
            if (!name.equals("get")) {
                return false;
            }
            // Zero arguments is left to the property-style map resolver, which requires none.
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
                } else if (!params.parameterTypesMatch(false, new java.lang.Class[] { java.lang.Object.class })) {
                    // Not-found keeps the call open for another resolver when the evaluated key
                    // fails the type check.
                    result.complete(Results.NotFound.from(context));
                } else {
                    result.complete(MapTemplateExtensions.get((java.util.Map) base, params.getResult(0)));
                }
            } catch (Throwable t) {
                // Without this catch an exception from the extension method would escape the
                // callback and leave result incomplete.
                result.completeExceptionally(t);
            }
        });
        return result;
    }
}
