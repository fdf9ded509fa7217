/*
 * Kotlin Function0 that holds a DaldeLorCustomActivity and returns whatever its native invoke
 * produces.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldeLorCustomActivity;

import kotlin.jvm.functions.Function0;

public final class StyleCustomActivityInvoker implements Function0 {
    public final DaldeLorCustomActivity activity;

    // Binds this class's native method bodies.
    static {
        NativeUtil.classes2Ini0(1788);
    }

    public StyleCustomActivityInvoker(DaldeLorCustomActivity activity) {
        this.activity = activity;
    }

    /**
     * The return type is Object because Function0 is implemented raw, without a type argument, so
     * callers must cast the result.
     */
    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();
}
