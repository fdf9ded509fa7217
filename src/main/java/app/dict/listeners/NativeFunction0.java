package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 with no fields: invoke takes no arguments, is native, and returns a plain
 * Object to its caller.
 */
public final class NativeFunction0 implements Function0 {
    static {
        NativeUtil.classes2Ini0(805);
    }

    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();

    public NativeFunction0() {
    }
}
