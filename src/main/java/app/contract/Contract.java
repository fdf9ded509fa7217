package app.contract;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. app/internal/Preconditions.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface Contract {
    /**
     * Optional: a use may leave it out and get the default.
     */
    String value() default "";
}
