package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. app/detector/logging/ImageEventLogger.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Logged {
}
