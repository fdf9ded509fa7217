/*
 * ResultCallback that holds an AiWriterFragment; the native onResult receives a success flag and
 * the request as an untyped Object.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import results.ResultCallback;
import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterResultCallback2 implements ResultCallback {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(868);
    }

    public AiWriterResultCallback2(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onResult(boolean success, Object request);
}
