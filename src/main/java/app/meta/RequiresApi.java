package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. core/support/SdkVersionCheck.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface RequiresApi {
    /**
     * value and api are separate members, and each is 1 when a use leaves it out.
     */
    int value() default 1;
    int api() default 1;
}
