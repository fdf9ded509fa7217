/*
 * Runnable carrying an AIChatFragment and a String captured when it is built. Because String is
 * immutable, the text available to the native run() is exactly what the caller passed.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatTextRunnable implements Runnable {

    public final AIChatFragment textFragment;
    public final String text;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(516);
    }

    public AIChatTextRunnable(AIChatFragment textFragment, String text) {
        this.textFragment = textFragment;
        this.text = text;
    }

    @Override
    public final native void run();
}
