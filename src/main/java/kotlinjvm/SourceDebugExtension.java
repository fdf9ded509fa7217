package kotlinjvm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Kotlin debug data (the SMAP text) that 2 decompiled files carry; kept at run time, read by nothing here. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SourceDebugExtension {
    /**
     * Defaults to an empty array, so the value may be omitted.
     */
    String[] value() default {};
}
