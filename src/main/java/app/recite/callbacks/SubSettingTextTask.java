/*
 * Runnable capturing a SubSettingActivity, one SettingItemLayout and a String, for a native run to
 * use together.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SubSettingTextTask implements Runnable {
    public final SubSettingActivity subSettingActivity;
    public final SettingItemLayout settingItemLayout;
    /**
     * Strings are immutable, so the text seen by run is the one passed at construction, null
     * included.
     */
    public final String text;

    static {
        NativeUtil.classes3Ini0(300);
    }

    public SubSettingTextTask(SubSettingActivity subSettingActivity, SettingItemLayout settingItemLayout, String text) {
        this.subSettingActivity = subSettingActivity;
        this.settingItemLayout = settingItemLayout;
        this.text = text;
    }

    @Override
    public final native void run();
}
