package kotlinjvm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. com/altatro/dict/vocab/VocabCandidateImportActivity.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface JvmStatic {
}
