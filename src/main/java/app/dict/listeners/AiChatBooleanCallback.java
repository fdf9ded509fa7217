/*
 * Boolean-result callback for the AI chat screen. It keeps the AIChatFragment it was built with
 * and passes each ok flag and message to the native onResult.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.io.http.BooleanCallback;

public final class AiChatBooleanCallback implements BooleanCallback {

    public final AIChatFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(706);
    }

    public AiChatBooleanCallback(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onResult(boolean ok, String message);
}
