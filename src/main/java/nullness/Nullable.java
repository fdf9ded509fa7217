package nullness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 12 files of the tree (e.g. app/dailystart/VipItem.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
