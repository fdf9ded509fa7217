package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 26 files of the tree (e.g. app/callback/CategoryNode.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable2 {
}
