package fx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 17 files of the tree (e.g. app/archive/ArchiveTask.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
