/*
 * Runnable holding only a SubSettingActivity; its native run uses no other captured state.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingRefreshTask implements Runnable {
    public final SubSettingActivity subSettingActivity;

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(389);
    }

    public SubSettingRefreshTask(SubSettingActivity subSettingActivity) {
        this.subSettingActivity = subSettingActivity;
    }

    @Override
    public final native void run();
}
