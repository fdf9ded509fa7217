/*
 * Runnable capturing a WelreLorActivity and a boolean, both fixed at construction. run is native,
 * and the flag is the only field that sets it apart from the other WelreLor runnables.
 */
package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.WelreLorActivity;

public final class WelreLorToggleRunnable implements Runnable {

    public final WelreLorActivity activity;
    public final boolean enabled;

    public WelreLorToggleRunnable(WelreLorActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final native void run();

    static {
        NativeUtil.classes2Ini0(161);
    }
}
