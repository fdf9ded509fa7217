/*
 * Third ResultCallback bound to an AiWriterFragment; native onResult takes a success flag and a
 * result Object, and only the NativeUtil.classes2Ini0 argument sets it apart.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import results.ResultCallback;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterResultListener2 implements ResultCallback {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(1550);
    }

    public AiWriterResultListener2(AiWriterFragment aiWriterFragment) {
        this.fragment = aiWriterFragment;
    }

    @Override
    public final native void onResult(boolean success, Object result);
}
