package keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 15 files of the tree (e.g. com/google/android/gms/common/config/GservicesValue.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Keep {
}
