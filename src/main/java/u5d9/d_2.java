package u5d9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 8 files of the tree (e.g. app/cards/CardGridAdapter.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface d_2 {
}
