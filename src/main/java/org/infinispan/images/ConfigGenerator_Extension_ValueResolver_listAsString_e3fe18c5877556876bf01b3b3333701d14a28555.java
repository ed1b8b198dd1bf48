/*
 * Lets Qute templates call listAsString on a list value. It forwards the list to
 * ConfigGenerator.listAsString and returns that result as an already completed stage.
 */
package org.infinispan.images;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletionStage;

public class ConfigGenerator_Extension_ValueResolver_listAsString_e3fe18c5877556876bf01b3b3333701d14a28555 implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        // Applies only to a non-null List base, the name listAsString and no parameters; for
        // example, names.listAsString matches, while names.listAsString(x) or a null names does
        // not.
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {
            java.lang.Class<?> baseClass = base.getClass();
            if (!java.util.List.class.isAssignableFrom(baseClass)) {
                return false;
            }

            if (!name.equals("listAsString")) {
                return false;
            }

            if (context.getParams().size() != 0) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        // Reached only after appliesTo has accepted, so the cast to List holds.
        return CompletedStage
                .of(ConfigGenerator.listAsString(
                     (java.util.List) context.getBase() ));
    }
}
