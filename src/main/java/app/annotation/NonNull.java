package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 24 files of the tree (e.g. app/callback2/MenuItemCallbacks.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
