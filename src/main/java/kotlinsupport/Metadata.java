package kotlinsupport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Kotlin debug data (the SMAP text) that 3 decompiled files carry; kept at run time, read by nothing here. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Metadata {
    /**
     * The empty default lets a use give no value at all.
     */
    String[] value() default {};
}
