package runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Kotlin debug data (the SMAP text) that 8 decompiled files carry; kept at run time, read by nothing here. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SourceDebugInfo {
    /**
     * One string per element; empty when a use gives none.
     */
    String[] value() default {};
}
