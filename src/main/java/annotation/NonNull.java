package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 134 files of the tree (e.g. apiinternal/ActivityHelper.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
