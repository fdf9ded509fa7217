/*
 * Stand-in for the app protector's runtime. The real class binds each class's `native` methods to a native library
 * that this project does not hold and that can't be had; this one binds nothing, so that the classes load. A call
 * of one of those native methods stops with UnsatisfiedLinkError.
 */
package androidx.core.app;

public final class NativeUtil {

    private NativeUtil() {
    }

    public static void classes2Ini0(int index) {
    }

    public static void classes3Ini0(int index) {
    }
}
