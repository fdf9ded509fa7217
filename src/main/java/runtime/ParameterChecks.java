package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-check intrinsics under the name that the compiled Kotlin code here imports;
 * each call hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib).
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    /**
     * Throws a NullPointerException naming paramName when value is null; a non-null value passes
     * with no effect.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Same check as checkParameterNotNull; only the name differs.
     */
    public static void requireNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Same check as checkParameterNotNull; only the name differs.
     */
    public static void requireParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Same check, under the name some callers import.
     */
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
