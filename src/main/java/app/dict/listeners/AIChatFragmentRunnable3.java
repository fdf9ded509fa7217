/*
 * Runnable bound to one AIChatFragment whose run body is native; class initialization calls
 * NativeUtil.classes2Ini0 before the first constructor call runs.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentRunnable3 implements Runnable {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(1891);
    }

    public AIChatFragmentRunnable3(AIChatFragment aIChatFragment) {
        this.fragment = aIChatFragment;
    }

    @Override
    public final native void run();
}
