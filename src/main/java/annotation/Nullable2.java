package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 39 files of the tree (e.g. app/dailystart/DictGroupAdapter.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable2 {
}
