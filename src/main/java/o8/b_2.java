package o8;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-check intrinsics under the name that the compiled Kotlin code here imports;
 * each call hands on to kotlin.jvm.internal.Intrinsics (kotlin-stdlib).
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * Each method matches o8.Intrinsics' method of the same name, so either class may be imported.
     */
    public static void OooOOOo(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void OooOOOO(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void OooOOO0(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean OooO0oO(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void OoooO0O(String propertyName) {
        // Always throws; code after the call never runs.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
