package fx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 123 files of the tree (e.g. app/breaks/SimplePlayer.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface final_ {
}
