package app.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 3 files of the tree (e.g. app/accountpicker/ClientConstants.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Keep {
}
