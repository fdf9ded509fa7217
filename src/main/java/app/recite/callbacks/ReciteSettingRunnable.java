/*
 * Runnable that carries a ReciteSettingActivity for a native run method and stores nothing else.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;

/**
 * Runnable bound to a ReciteSettingActivity.
 */
public final class ReciteSettingRunnable implements Runnable {

    static {
        NativeUtil.classes3Ini0(585);
    }

    public final ReciteSettingActivity activity;

    public ReciteSettingRunnable(ReciteSettingActivity a) {

        this.activity = a;
    }

    @Override
    public final native void run();
}
