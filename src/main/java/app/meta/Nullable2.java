package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 107 files of the tree (e.g. apiinternal/ApiKey.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable2 {
}
