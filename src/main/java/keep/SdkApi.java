package keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 8 files of the tree (e.g. com/google/android/gms/common/internal/BinderWrapper.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface SdkApi {
}
