package sdk;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 10 files of the tree (e.g. com/google/android/gms/auth/api/signin/GoogleSignInOptions.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {
}
