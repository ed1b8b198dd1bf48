package io.quarkus.qute;

import javax.enterprise.util.AnnotationLiteral;

/**
 * Literal of the {@link Location} qualifier; instances compare by value, like the annotation.
 */
public class Location_Shared_AnnotationLiteral extends AnnotationLiteral<Location> implements Location {
    /**
     * Stored as given. value() returns it, and AnnotationLiteral equality and hash rest on it.
     */
    private final String value;

    public Location_Shared_AnnotationLiteral(String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return this.value;
    }
}
