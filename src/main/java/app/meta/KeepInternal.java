package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. vision/text/internal/ModelLatencyLogger.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepInternal {
}
