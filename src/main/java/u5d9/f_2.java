package u5d9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 4 files of the tree (e.g. com/altatro/dict/activity/wordcard/view/base/BaseCardView.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface f_2 {
}
