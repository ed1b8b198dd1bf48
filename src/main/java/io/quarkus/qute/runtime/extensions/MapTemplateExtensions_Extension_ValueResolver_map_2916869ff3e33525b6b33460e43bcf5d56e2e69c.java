/*
 * Handles a Map value accessed with any name and no arguments, e.g. {myMap.foo}, by passing the
 * map and the name "foo" to MapTemplateExtensions.map. No arguments need evaluating, so the value
 * is returned in an already completed stage.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletionStage;

/**
 * Resolves "map.anyName" (no arguments) with MapTemplateExtensions.map.
 */
public class MapTemplateExtensions_Extension_ValueResolver_map_2916869ff3e33525b6b33460e43bcf5d56e2e69c implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        if (base != null) {
            java.lang.Class<?> baseClass = base.getClass();
            if (!java.util.Map.class.isAssignableFrom(baseClass)) {
                return false;
            }
            // No name is checked, so every argument-free access on a map reaches this resolver.
            // Calls with arguments are left to resolvers such as get and containsKey.
            return context.getParams().size() == 0;
        }
        return false;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        return CompletedStage
                .of(MapTemplateExtensions.map(
                     (java.util.Map) context.getBase(), context.getName()));
    }
}
