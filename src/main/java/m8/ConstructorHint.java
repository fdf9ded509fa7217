package m8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. app/vocab/VocabSourceUtils.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface ConstructorHint {
}
