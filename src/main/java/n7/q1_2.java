package n7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. pb/break_.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface q1_2 {
    /**
     * No default, so every use must list its classes, possibly none.
     */
    Class<?>[] markerClass();
}
