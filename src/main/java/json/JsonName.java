package json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. com/altatro/sentence/SentenceCategory.java); it carries the values the uses give. */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonName {
    /**
     * Required: every use has to give the JSON name.
     */
    String value();
}
