package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 5 files of the tree (e.g. animation/AnimationSet.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface LibraryGroupAnnotation {
    /**
     * There is no default, so each use must give a value.
     */
    String value();

    /** Scope values. */
    interface Scope {
        /**
         * Scope.LIBRARY and Group.LIBRARY hold the same text "LIBRARY", so they compare equal.
         */
        String LIBRARY = "LIBRARY";
        String LIBRARY_GROUP_PREFIX = "LIBRARY_GROUP_PREFIX";
    }

    /** Group values. */
    interface Group {
        String LIBRARY = "LIBRARY";
        String LIBRARY_GROUP = "LIBRARY_GROUP";
    }
}
