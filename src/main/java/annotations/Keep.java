package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. app/model/download/ModelDownloadManager.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Keep {
}
