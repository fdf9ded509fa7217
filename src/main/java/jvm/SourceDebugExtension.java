package jvm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Kotlin debug data (the SMAP text) that 1 decompiled file carries; kept at run time, read by nothing here. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SourceDebugExtension {
    /**
     * The empty default lets a use carry no lines at all.
     */
    String[] value() default {};
}
