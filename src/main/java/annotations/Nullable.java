package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 37 files of the tree (e.g. app/detector/logging/TransportLogUploader.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
