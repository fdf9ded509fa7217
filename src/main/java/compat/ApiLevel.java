package compat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. com/altatro/dict/dsbridge/AiWriterWebView.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface ApiLevel {
    /**
     * Both default to 1 when a use gives no value.
     */
    int value() default 1;
    int api() default 1;
}
