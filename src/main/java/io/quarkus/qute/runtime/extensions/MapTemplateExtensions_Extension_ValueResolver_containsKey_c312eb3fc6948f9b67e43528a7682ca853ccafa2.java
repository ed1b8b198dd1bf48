/*
 * Lets a template call containsKey with one argument on any Map value. appliesTo accepts the call
 * only for a non-null Map base, the exact name containsKey and exactly one argument. resolve then
 * evaluates that argument asynchronously and passes the map and the key to
 * MapTemplateExtensions.containsKey. The returned future completes with that method's result or
 * its failure.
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
 * Resolves "map.containsKey(key)" with MapTemplateExtensions.containsKey.
 */
public class MapTemplateExtensions_Extension_ValueResolver_containsKey_c312eb3fc6948f9b67e43528a7682ca853ccafa2 implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        // A null base never matches, so the cast in resolve can rely on a non-null Map.
        if (base != null) {
            java.lang.Class<?> baseClass = base.getClass();
            // isAssignableFrom tests the runtime class, so HashMap, TreeMap or any other Map
            // implementation qualifies.
            if (!java.util.Map.class.isAssignableFrom(baseClass)) {
                return false;
            }
            if (!name.equals("containsKey")) {
                return false;
            }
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
                    result.complete(Results.NotFound.from(context));
                } else {
                    result.complete(MapTemplateExtensions.containsKey((java.util.Map) base, params.getResult(0)));
                }
            } catch (Throwable t) {
                // Catching here means a failure in the extension method still completes result
                // exceptionally; without it the returned stage would never finish.
                result.completeExceptionally(t);
            }
        });
        return result;
    }
}
