package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-check intrinsics under the name that the compiled Kotlin code here imports;
 * each call hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib).
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * checkParameterNotNull and checkParameter do the same: throw when value is null, naming
     * paramName.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws when value is null, naming the expression.
     */
    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
