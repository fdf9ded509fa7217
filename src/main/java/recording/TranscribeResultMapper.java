/*
 * Kotlin Function1 that carries a text string and a transcription result helper for one mapping
 * step; invoke takes and returns untyped values and is native.
 */
package recording;

import androidx.core.app.NativeUtil;

import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

import kotlin.jvm.functions.Function1;

public final class TranscribeResultMapper implements Function1 {
    public final String text;
    public final EuAITranscribeRecognizeResultHelper helper;

    static {
        NativeUtil.classes3Ini0(183);
    }

    public TranscribeResultMapper(String text, EuAITranscribeRecognizeResultHelper helper) { this.text = text; this.helper = helper; }
    @Override public final native Object invoke(Object p0);
}
