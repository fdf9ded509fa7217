/*
 * Adapts a SpeechTTSVoiceSettingActivity to Kotlin's Function0, so code expecting a no-argument
 * lambda can call invoke and receive the Object produced by its native body.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.SpeechTTSVoiceSettingActivity;

import kotlin.jvm.functions.Function0;

public final class SpeechTTSVoiceFactory implements Function0 {
    public final SpeechTTSVoiceSettingActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(279);
    }

    public SpeechTTSVoiceFactory(SpeechTTSVoiceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
