package keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 12 files of the tree (e.g. com/google/android/gms/common/util/Base64Utils.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepForSdk {
}
