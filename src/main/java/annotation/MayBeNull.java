package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 4 files of the tree (e.g. com/altatro/dict/activity/trans/BookmarkEditActivity.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface MayBeNull {
}
