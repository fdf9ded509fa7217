/*
 * SignalR Action2 callback that holds an AudioSessionManager; invoke takes two untyped arguments
 * and is native.
 */
package recording;

import androidx.core.app.NativeUtil;

import com.microsoft.signalr.Action2;

public final class RecognizeResultConsumer implements Action2 {
    public final com.altatro.dict.voicerecognize.AudioSessionManager recorder;

    static {
        NativeUtil.classes3Ini0(77);
    }

    public RecognizeResultConsumer(com.altatro.dict.voicerecognize.AudioSessionManager recorder) { this.recorder = recorder; }
    @Override public final native void invoke(Object p0, Object p1);
}
