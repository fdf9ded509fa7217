package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 41 files of the tree (e.g. apiinternal/FeatureGatedTask.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
