package app.builder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. app/api/GoogleApiClient.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface BuilderMethod {
}
