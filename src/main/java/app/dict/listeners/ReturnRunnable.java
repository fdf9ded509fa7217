/*
 * Runnable holding one DictExplainFragment in the field host for a native run, with
 * NativeUtil.classes2Ini0 called at class initialization.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class ReturnRunnable implements Runnable {
    public final DictExplainFragment host;

    static {
        NativeUtil.classes2Ini0(1474);
    }

    public ReturnRunnable(DictExplainFragment dictExplainFragment) {
        this.host = dictExplainFragment;
    }

    @Override
    public final native void run();
}
