package visibility;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. com/google/android/gms/auth/api/signin/GoogleSignInAccount.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Internal {
}
