package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 14 files of the tree (e.g. app/dict/listeners/BookShelfFragment.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable2 {
}
