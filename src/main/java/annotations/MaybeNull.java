package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 4 files of the tree (e.g. androidx/transition/while_.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface MaybeNull {
}
