/*
 * ResultCallback holding one AiWriterFragment; native onResult receives a success flag and an
 * untyped result Object. Its only difference from AiWriterResultCallbackB is the classes2Ini0
 * argument.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import results.ResultCallback;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterResultCallbackA implements ResultCallback {
    public final AiWriterFragment fragment;

    static {
        NativeUtil.classes2Ini0(1455);
    }

    public AiWriterResultCallbackA(AiWriterFragment aiWriterFragment) {
        this.fragment = aiWriterFragment;
    }

    @Override
    public final native void onResult(boolean success, Object result);
}
