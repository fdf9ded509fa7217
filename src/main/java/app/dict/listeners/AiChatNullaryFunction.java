/*
 * Wraps an AIChatFragment as Kotlin's no-argument Function0. invoke is native and returns Object,
 * as the Function0 signature requires.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

public final class AiChatNullaryFunction implements Function0 {
    @Override
    public final native Object invoke();

    static {
        NativeUtil.classes2Ini0(915);
    }

    public final AIChatFragment fragment;

    public AiChatNullaryFunction(AIChatFragment fragment) {
        this.fragment = fragment;
    }
}
