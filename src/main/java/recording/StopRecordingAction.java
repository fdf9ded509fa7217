/*
 * SignalR Action that takes no arguments and holds an AudioSessionManager; invoke is native.
 */
package recording;

import androidx.core.app.NativeUtil;

import com.microsoft.signalr.Action;

public final class StopRecordingAction implements Action {
    public final com.altatro.dict.voicerecognize.AudioSessionManager recorder;

    static {
        NativeUtil.classes3Ini0(60);
    }

    public StopRecordingAction(com.altatro.dict.voicerecognize.AudioSessionManager recorder) { this.recorder = recorder; }
    @Override public final native void invoke();
}
