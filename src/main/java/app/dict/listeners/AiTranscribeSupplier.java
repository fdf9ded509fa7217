/*
 * Kotlin Function0 bound to an AiTranscribeFragment. Callers that expect a no-argument lambda call
 * invoke(), and the Object the native invoke() returns becomes the result of that call.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import kotlin.jvm.functions.Function0;

public final class AiTranscribeSupplier implements Function0 {

    public final AiTranscribeFragment transcribeFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1952);
    }

    public AiTranscribeSupplier(AiTranscribeFragment transcribeFragment) {
        this.transcribeFragment = transcribeFragment;
    }

    @Override
    public final native Object invoke();
}
