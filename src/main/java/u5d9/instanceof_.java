package u5d9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. app/ui/base/BaseActivity.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface instanceof_ {
}
