package o8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Kotlin debug data (the SMAP text) that 55 decompiled files carry; kept at run time, read by nothing here. */
@Retention(RetentionPolicy.RUNTIME)
public @interface h0_2 {
    /**
     * Empty by default, so a use may give no strings.
     */
    String[] value() default {};
}
