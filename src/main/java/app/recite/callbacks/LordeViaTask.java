/*
 * Runnable bound to a LordeViaActivity, whose native run has only that captured activity.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

public final class LordeViaTask implements Runnable {
    public final LordeViaActivity lordeViaActivity;

    static {
        // Runs once per class initialization.
        NativeUtil.classes3Ini0(334);
    }

    public LordeViaTask(LordeViaActivity lordeViaActivity) {
        this.lordeViaActivity = lordeViaActivity;
    }

    @Override
    public final native void run();
}
