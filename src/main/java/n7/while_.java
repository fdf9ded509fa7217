package n7;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 2 files of the tree (e.g. app/annotation2/Experimental.java); it carries the values the uses give. */
@Retention(RetentionPolicy.RUNTIME)
public @interface while_ {
    /**
     * message must be given; replaceWith may be left out.
     */
    String message();
    x_2 replaceWith() default @x_2(expression = "");
}
