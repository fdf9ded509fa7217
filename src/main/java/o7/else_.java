package o7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. app/annotation2/Experimental.java); it carries the values the uses give. */
@Retention(RetentionPolicy.RUNTIME)
public @interface else_ {
    /**
     * No default, so every use names one for_ constant.
     */
    for_ value();
}
