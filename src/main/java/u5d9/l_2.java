package u5d9;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. com/altatro/dict/ui/widget/html/ExplainWebView.java); it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface l_2 {
    /**
     * Both default to 1 when a use leaves them out.
     */
    int value() default 1;
    int api() default 1;
}
