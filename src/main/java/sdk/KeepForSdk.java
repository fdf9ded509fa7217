package sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. com/google/android/gms/common/Feature.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepForSdk {
}
