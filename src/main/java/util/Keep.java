package util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. com/altatro/dict/model/ElleVexModel.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Keep {
}
