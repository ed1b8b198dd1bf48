package org.eclipse.microprofile.config.inject;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Qualifier instance for {@link ConfigProperty}. The members are taken in alphabetical order:
 * defaultValue, then name.
 */
public class ConfigProperty_Shared_AnnotationLiteral extends AnnotationLiteral<ConfigProperty> implements ConfigProperty {
    private final String defaultValue;
    private final String name;

    /**
     * AnnotationLiteral's equals and hashCode compare these values, so swapping the two arguments
     * gives a different qualifier. Pass defaultValue first.
     */
    public ConfigProperty_Shared_AnnotationLiteral(String defaultValue, String name) {
        this.defaultValue = defaultValue;
        this.name = name;
    }

    @Override
    public String defaultValue() {
        return this.defaultValue;
    }

    @Override
    public String name() {
        return this.name;
    }
}
