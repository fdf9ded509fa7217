/*
 * A Runnable bound to one ZalriTecConfigActivity; the activity is set once by the constructor and
 * the work on run is implemented natively.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ZalriTecConfigActivity;

public final class ZalriTecTask implements Runnable {
    public final ZalriTecConfigActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(35);
    }

    public ZalriTecTask(ZalriTecConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
