package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. app/dailystart/StartPageAdapter.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface IconRes {
}
