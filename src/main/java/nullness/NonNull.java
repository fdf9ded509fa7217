package nullness;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 27 files of the tree (e.g. app/checkin/CheckinWidgetSupport.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
