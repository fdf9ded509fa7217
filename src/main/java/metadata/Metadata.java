package metadata;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Annotation named by 1 file of the tree (e.g. com/altatro/custom/kf5/widget/CustomAIView.java); it carries the values the uses give. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
    /**
     * The defaults let a use give only some members; k defaults to 1 and xi to 0.
     */
    int k() default 1;
    int[] mv() default {};
    String[] d1() default {};
    String[] d2() default {};
    String xs() default "";
    String pn() default "";
    int xi() default 0;
}
