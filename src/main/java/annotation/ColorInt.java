package annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 4 files of the tree (e.g. app/dailystart/ListDividerDecoration.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface ColorInt {
}
