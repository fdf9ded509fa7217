package fx;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 50 files of the tree (e.g. aiprompt/views/ActivityAiPromptKt.java); a marker, nothing reads it. */
@Retention(RetentionPolicy.CLASS)
public @interface NonNull {
}
