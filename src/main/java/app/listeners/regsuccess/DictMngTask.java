/*
 * Wraps a DictMngActivity in a Runnable so work on it can be posted to a handler or executor and
 * carried out later by the native run.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

public final class DictMngTask implements Runnable {
    public final DictMngActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1244);
    }

    public DictMngTask(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
