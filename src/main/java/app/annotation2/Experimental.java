package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Deprecated;
import kotlin.ReplaceWith;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Marks an annotation class as a marker for experimental API.
 * This annotation is deprecated in favor of RequiresOptIn.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@Deprecated(
        message = "This annotation has been replaced by `@RequiresOptIn`",
        replaceWith = @ReplaceWith(expression = "RequiresOptIn", imports = "androidx.annotation.RequiresOptIn"))
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
public @interface Experimental {
    /**
     * Severity of the compiler diagnostic which is reported when an experimental declaration is used.
     */
    Level level() default Level.ERROR;

    /**
     * Severity of the compiler diagnostic which is reported when an experimental declaration is used.
     */
    enum Level {
        /**
         * Usages of the experimental declaration should produce a warning.
         */
        WARNING,

        /**
         * Usages of the experimental declaration should produce an error.
         */
        ERROR
    }
}
