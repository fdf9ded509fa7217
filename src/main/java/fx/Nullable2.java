package fx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 11 files of the tree (e.g. app/dialog2/PdfMgr.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable2 {
}
