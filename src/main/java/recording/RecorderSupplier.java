package recording;

import androidx.core.app.NativeUtil;

public final class RecorderSupplier implements n6.return_ {
    public final com.altatro.dict.voicerecognize.SpeechRecognizer recorder;

    static {
        NativeUtil.classes3Ini0(430);
    }

    public RecorderSupplier(com.altatro.dict.voicerecognize.SpeechRecognizer recorder) { this.recorder = recorder; }
    @Override public final native Object get();
}
