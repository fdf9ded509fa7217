/*
 * Kotlin Function0 with no state. invoke() takes no arguments and returns an untyped Object
 * produced by native code.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1857);
    }

    @Override
    public final native Object invoke();
}
