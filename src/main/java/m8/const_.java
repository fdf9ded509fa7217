package m8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. com/altatro/dict/sytebex/SytebexSentenceRecyclerView.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface const_ {
}
