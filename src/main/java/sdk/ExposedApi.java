package sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 3 files of the tree (e.g. com/google/android/gms/auth/api/signin/internal/GoogleSignInOptionsExtensionParcelable.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ExposedApi {
}
