/*
 * Lets a template follow a list with a digit name, as in items.3, and answers it with
 * CollectionTemplateExtensions.getByIndex. appliesTo accepts only a non-null List base, a name of
 * one to ten digits and no arguments. resolve then returns an already-completed stage.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletionStage;
import java.util.regex.Pattern;

/**
 * Resolves "list.0", "list.1", ... with CollectionTemplateExtensions.getByIndex.
 */
public class CollectionTemplateExtensions_Extension_ValueResolver_getByIndex_657afe9a25009c92a9bdafe71a002284cc5c15d2 implements ValueResolver {

    /**
     * The whole name must be one to ten decimal digits, since matches() is used rather than
     * find(). "0" and "07" pass; "-1", "1a" and an eleven-digit name fail. The pattern is compiled
     * once per resolver.
     */
    private final Pattern pattern = Pattern.compile("\\d{1,10}");

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        // A null base never applies, so the List check below never sees null.
        if (base != null) {
            java.lang.Class<?> baseClass = base.getClass();
            if (!java.util.List.class.isAssignableFrom(baseClass)) {
                return false;
            }
            if (!pattern.matcher(name).matches()) {
                return false;
            }
            return context.getParams().size() == 0;
        }
        return false;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        // The digit string is passed as it is; getByIndex turns it into an index. Anything
        // getByIndex throws leaves resolve directly instead of failing the returned stage.
        return CompletedStage
                .of(CollectionTemplateExtensions.getByIndex(
                     (java.util.List) context.getBase(), context.getName()));
    }
}
