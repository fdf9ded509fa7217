package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 with no captured state.
 */
public final class InvokeFunction2 implements Function0 {

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1922);
    }

    @Override
    public final native Object invoke();
}
