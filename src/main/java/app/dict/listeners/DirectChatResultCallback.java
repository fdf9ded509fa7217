/*
 * BooleanCallback for a DirectChatFragment; onResult delivers a success flag with a message, and
 * the thread it runs on is set by whoever invokes the callback, not by this class.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class DirectChatResultCallback implements BooleanCallback {
    public final com.altatro.dict.activity.dict.DirectChatFragment directChatFragment;

    static {
        NativeUtil.classes2Ini0(725);
    }

    @Override // com.altatro.io.http.BooleanCallback
    public final native void onResult(boolean result, String message);

    public DirectChatResultCallback(com.altatro.dict.activity.dict.DirectChatFragment directChatFragment) {
        this.directChatFragment = directChatFragment;
    }
}
