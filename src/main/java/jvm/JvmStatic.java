package jvm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 3 files of the tree (e.g. com/altatro/dict/activity/CommonReaderActivity.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface JvmStatic {
}
