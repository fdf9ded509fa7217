package app.meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. com/altatro/dict/ui/widget/NumberDrawable.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface IntRangeAnnotation {
    /**
     * Either end that a use leaves unset stays open at the long range's limit.
     */
    long from() default Long.MIN_VALUE;
    long to() default Long.MAX_VALUE;
}
