/*
 * Kotlin no-argument function with no fields of its own, whose invoke result is computed entirely
 * in native code.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class AiChatEmptySupplier implements Function0 {
    static {
        NativeUtil.classes2Ini0(866);
    }

    @Override
    public final native Object invoke();
}
