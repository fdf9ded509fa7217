package keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. com/google/android/gms/tasks/NativeOnCompleteListener.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepForNative {
}
