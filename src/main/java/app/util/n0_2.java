package app.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 5 files of the tree (e.g. com/altatro/dict/model/ChatSettingModel.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface n0_2 {
}
