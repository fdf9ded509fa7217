package n7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. pb/break_.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface c0_2 {
    /**
     * No default, so every use must give a version string.
     */
    String version();
}
