package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.WelreLorActivity;

/**
 * Runnable holding its WelreLorActivity; the run body is native and takes no other state.
 */
public final class WelreLorRunnable2 implements Runnable {

    public final WelreLorActivity activity;

    public WelreLorRunnable2(WelreLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(169);
    }
}
