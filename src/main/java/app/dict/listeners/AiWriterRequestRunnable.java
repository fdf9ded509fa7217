/*
 * Runnable that captures an AIChatFragment, a text String, an AiWriterRequest, an int mode and two
 * booleans in final fields, so the native run sees the values passed at construction even if the
 * caller changes its own variables afterwards.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiWriterRequestRunnable implements Runnable {
    public final String text;
    public final AIChatFragment fragment;
    public final AiWriterBuilder.AiWriterRequest request;
    public final int mode;
    public final boolean flag;
    public final boolean enabled;

    static {
        NativeUtil.classes2Ini0(651);
    }

    /**
     * Parameter order differs from field order: flag comes second and enabled last, so swapping
     * the two booleans still compiles but stores the wrong values.
     */
    public AiWriterRequestRunnable(AIChatFragment fragment, boolean flag, String text, AiWriterBuilder.AiWriterRequest request, int mode, boolean enabled) {
        this.fragment = fragment;
        this.flag = flag;
        this.text = text;
        this.request = request;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final native void run();
}
