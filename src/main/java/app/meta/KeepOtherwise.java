package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 14 files of the tree (e.g. apiinternal/OnStopCallback.java); it carries the values the uses give. */
@Retention(RetentionPolicy.RUNTIME)
public @interface KeepOtherwise {
    /**
     * Uses that give no value get 0.
     */
    int otherwise() default 0;
}
