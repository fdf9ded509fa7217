package u2bcu640;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. com/google/android/gms/common/internal/service/do_.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface do_ {
}
