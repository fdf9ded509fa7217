package annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 4 files of the tree (e.g. app/mlkit/loader/SerialExecutor.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface GuardedBy {
    /**
     * Required, so each use names its lock as text.
     */
    String value();
}
