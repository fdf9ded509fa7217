/*
 * Runnable holding one AiTranscribeFragment for its native run; the static block calls
 * NativeUtil.classes2Ini0 when the class is first initialized.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeRunnable3 implements Runnable {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes2Ini0(1552);
    }

    public AiTranscribeRunnable3(AiTranscribeFragment aiTranscribeFragment) {
        this.fragment = aiTranscribeFragment;
    }

    @Override
    public final native void run();
}
