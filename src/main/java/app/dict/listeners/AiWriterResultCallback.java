/*
 * ResultCallback tied to one AiWriterFragment; onResult receives a success flag and an untyped
 * data object for that fragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import results.ResultCallback;

public final class AiWriterResultCallback implements ResultCallback {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(840);
    }

    public AiWriterResultCallback(AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onResult(boolean success, Object data);
}
