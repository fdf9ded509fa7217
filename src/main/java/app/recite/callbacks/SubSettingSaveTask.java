/*
 * Runnable that captures a SubSettingActivity, a NativeRecite and one SettingItemLayout, so its
 * native run can reach all three when executed.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.NativeRecite;
import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SubSettingSaveTask implements Runnable {
    public final SubSettingActivity subSettingActivity;
    public final NativeRecite nativeRecite;
    public final SettingItemLayout settingItemLayout;

    static {
        NativeUtil.classes3Ini0(330);
    }

    public SubSettingSaveTask(SubSettingActivity subSettingActivity, NativeRecite nativeRecite, SettingItemLayout settingItemLayout) {
        this.subSettingActivity = subSettingActivity;
        this.nativeRecite = nativeRecite;
        // All three references are fixed here; another SettingItemLayout needs a new task.
        this.settingItemLayout = settingItemLayout;
    }

    @Override
    public final native void run();
}
