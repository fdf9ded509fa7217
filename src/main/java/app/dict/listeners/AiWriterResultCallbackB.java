/*
 * ResultCallback holding one AiWriterFragment; native onResult receives a success flag and an
 * untyped result Object, with the same shape as AiWriterResultCallbackA and
 * AiWriterResultListener2.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import results.ResultCallback;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterResultCallbackB implements ResultCallback {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(1454);
    }

    public AiWriterResultCallbackB(AiWriterFragment aiWriterFragment) {
        this.fragment = aiWriterFragment;
    }

    @Override
    public final native void onResult(boolean success, Object result);
}
