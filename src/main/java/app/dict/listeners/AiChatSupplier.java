/*
 * Kotlin no-argument function that captures an AIChatFragment; each invoke call computes its
 * Object result natively with that fragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

public final class AiChatSupplier implements Function0 {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(14);
    }

    public AiChatSupplier(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
