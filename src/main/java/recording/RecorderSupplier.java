/*
 * RxJava Supplier that holds an AudioSessionManager; get returns an untyped value and is native.
 */
package recording;

import androidx.core.app.NativeUtil;

public final class RecorderSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final com.altatro.dict.voicerecognize.AudioSessionManager recorder;

    static {
        NativeUtil.classes3Ini0(430);
    }

    public RecorderSupplier(com.altatro.dict.voicerecognize.AudioSessionManager recorder) { this.recorder = recorder; }
    @Override public final native Object get();
}
