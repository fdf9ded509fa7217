/*
 * Posts work on a WelreLorActivity as a Runnable with a boolean upLoad fixed at creation, so the
 * native run acts on the flag as it was when the task was built.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.WelreLorActivity;

public final class WelreLorFlagTask implements Runnable {
    public final boolean upLoad;
    public final WelreLorActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(157);
    }

    public WelreLorFlagTask(boolean upLoad, WelreLorActivity activity) {
        this.upLoad = upLoad;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
