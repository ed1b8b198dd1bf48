/*
 * Lets templates call upperCase with no arguments on a string value. It passes the string to
 * ConfigGenerator.upperCase and returns the result as a completed stage.
 */
package org.infinispan.images;

import io.quarkus.qute.CompletedStage;
import io.quarkus.qute.EvalContext;
import io.quarkus.qute.TemplateExtension;
import io.quarkus.qute.ValueResolver;

import java.util.concurrent.CompletionStage;

public class ConfigGenerator_Extension_ValueResolver_upperCase_d8e4320632e4d6687c18e651efa40984c5c6c71e implements ValueResolver {

    @Override
    public int getPriority() {
        return TemplateExtension.DEFAULT_PRIORITY;
    }

    @Override
    public boolean appliesTo(EvalContext context) {
        Object base = context.getBase();
        String name = context.getName();
        if (base != null) {
            java.lang.Class baseClass = base.getClass();
            if (!java.lang.String.class.isAssignableFrom(baseClass)) {
                return false;
            }

            // The name comparison is case sensitive, so upperCase matches but uppercase does not.
            if (!name.equals("upperCase")) {
                return false;
            }

            // Zero parameters are required, so upperCase(x) is rejected.
            if (context.getParams().size() != 0) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public CompletionStage resolve(EvalContext context) {
        // The cast holds because appliesTo has already confirmed a String base.
        return CompletedStage
                .of(ConfigGenerator.upperCase(
                     (java.lang.String) context.getBase() ));
    }
}
