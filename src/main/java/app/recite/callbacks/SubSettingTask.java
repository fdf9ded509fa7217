/*
 * Runnable that captures a SubSettingActivity at construction; its native run takes no other
 * input.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingTask implements Runnable {

    public final SubSettingActivity activity;

    static {
        // Runs once at first class initialization.
        NativeUtil.classes3Ini0(267);
    }

    public SubSettingTask(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void run();
}
