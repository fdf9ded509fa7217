package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. app/detector/logging/CompositeEventListener.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface VisibleForTesting {
}
