package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. app/mlkit/loader/InstanceCache.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface Named {
    /**
     * There is no default, so every use must give a name.
     */
    String value();
}
