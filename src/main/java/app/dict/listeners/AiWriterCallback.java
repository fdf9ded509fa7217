/*
 * BooleanCallback bound to an AiWriterFragment; the outcome flag and message it receives are
 * handled in native code.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;
import com.altatro.io.http.BooleanCallback;

public final class AiWriterCallback implements BooleanCallback {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(1735);
    }

    public AiWriterCallback(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called with a success flag and an accompanying message; the fragment stays the same for
     * every call.
     */
    @Override
    public final native void onResult(boolean success, String message);
}
