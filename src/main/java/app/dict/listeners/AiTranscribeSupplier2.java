/*
 * Kotlin Function0 bound to an AiTranscribeFragment, so Kotlin code can call it as a no-argument
 * function whose result comes from native code.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import kotlin.jvm.functions.Function0;

public final class AiTranscribeSupplier2 implements Function0 {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes2Ini0(1739);
    }

    public AiTranscribeSupplier2(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The raw Function0 type fixes the return type as Object.
     */
    @Override
    public final native Object invoke();
}
