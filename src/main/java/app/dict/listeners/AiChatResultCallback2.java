/*
 * ResultCallback bound to an AIChatFragment and a boolean chosen at construction; the native
 * onResult receives a success flag and an untyped result alongside them.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import results.ResultCallback;

public final class AiChatResultCallback2 implements ResultCallback {
    public final AIChatFragment fragment;
    public final boolean flag;

    static {
        NativeUtil.classes2Ini0(718);
    }

    public AiChatResultCallback2(AIChatFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final native void onResult(boolean success, Object result);
}
