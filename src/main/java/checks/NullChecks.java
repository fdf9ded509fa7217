package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-check intrinsics under the name that the compiled Kotlin code here imports;
 * each call hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib).
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws NullPointerException, naming paramName, when value is null.
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
