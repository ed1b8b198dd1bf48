/*
 * Answers list.reversed in templates with CollectionTemplateExtensions.reversed. appliesTo accepts
 * only a non-null List base, the exact name "reversed" and no arguments. resolve completes
 * immediately with the extension's return value.
 */
package io.quarkus.qute.runtime.extensions;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletionStage;

/**
 * Resolves "list.reversed" with CollectionTemplateExtensions.reversed.
 */
public class CollectionTemplateExtensions_Extension_ValueResolver_reversed_c79dcd7e0c0c2e87acbcdb6425088ca1593854ca implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        // A null base makes appliesTo false straight away.
        if (base != null) {
            java.lang.Class<?> baseClass = base.getClass();
            if (!java.util.List.class.isAssignableFrom(baseClass)) {
                return false;
            }
            // Matching is exact and case-sensitive; "Reversed" does not apply.
            if (!name.equals("reversed")) {
                return false;
            }
            // Written with parentheses, reversed() has an empty argument list and still applies;
            // reversed(1) does not.
            return context.getParams().size() == 0;
        }
        return false;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        // Runs synchronously: the returned stage is already complete, and anything reversed throws
        // leaves resolve directly.
        return CompletedStage
                .of(CollectionTemplateExtensions.reversed(
                     (java.util.List) context.getBase() ));
    }
}
