package n7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 0 files of the tree; it carries the values the uses give. */
@Retention(RetentionPolicy.CLASS)
public @interface x_2 {
    /**
     * expression must be given; imports may be left out.
     */
    String expression();
    String[] imports() default {};
}
