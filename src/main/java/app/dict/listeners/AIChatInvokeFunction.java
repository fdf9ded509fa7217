/*
 * Kotlin no-argument function bound to an AIChatFragment. The native invoke returns a raw Object
 * because Function0 is implemented here without a type argument.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

public final class AIChatInvokeFunction implements Function0 {
    static {
        NativeUtil.classes2Ini0(52);
    }

    public final AIChatFragment fragment;

    public AIChatInvokeFunction(final AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
