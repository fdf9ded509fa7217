/*
 * Click handler that pairs a ReciteSettingActivity with one SettingItemLayout. One class can serve
 * many setting rows this way, with each instance bound to the row it was built for.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class ReciteSettingClickListener implements View.OnClickListener {
    public final ReciteSettingActivity activity;
    public final SettingItemLayout settingItem;
    static { NativeUtil.classes3Ini0(670); }
    public ReciteSettingClickListener(ReciteSettingActivity activity, SettingItemLayout settingItem) { this.activity = activity; this.settingItem = settingItem; }
    @Override
    public final native void onClick(View view);
}
