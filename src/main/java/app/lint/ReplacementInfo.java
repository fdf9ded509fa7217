package app.lint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. app/api/ApiClient.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface ReplacementInfo {
    String replacement();
    /**
     * A use that gives no imports gets an empty array.
     */
    String[] imports() default {};
}
