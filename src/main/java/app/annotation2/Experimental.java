package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import n7.while_;
import n7.x_2;

import o7.else_;
import o7.goto_;

/**
 * Marks an annotation class as a marker for experimental API.
 * This annotation is deprecated in favor of RequiresOptIn.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@while_(
        message = "This annotation has been replaced by `@RequiresOptIn`",
        replaceWith = @x_2(expression = "RequiresOptIn", imports = "androidx.annotation.RequiresOptIn"))
@else_(o7.for_.BINARY)
@goto_(allowedTargets = o7.new_.ANNOTATION_CLASS)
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
