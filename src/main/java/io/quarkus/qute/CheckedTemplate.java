package io.quarkus.qute;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class that declares checked templates.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CheckedTemplate {

    /**
     * This is a marker that stands for "no base path given". It lets code tell a missing value
     * apart from any explicit path, including an empty string.
     */
    static final String DEFAULTED = "<<defaulted>>";

    /**
     *
     * @return the base path
     */
    String basePath() default DEFAULTED;

    /**
     *
     * @return {@code true} if type-safe expressions should be validated
     */
    boolean requireTypeSafeExpressions() default true;

}
