package sdkapi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. com/google/android/gms/common/api/internal/LifecycleCallback.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepApi {
}
