package io.quarkus.qute;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Qualifier instance for {@link Location}, shared by every injection point that names a template.
 */
public class Location_Shared_AnnotationLiteral extends AnnotationLiteral<Location> implements Location {
    private final String value;

    public Location_Shared_AnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return this.value;
    }
}
