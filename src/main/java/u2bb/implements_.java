package u2bb;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 5 files of the tree (e.g. com/google/android/gms/common/internal/service/while_.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface implements_ {
}
