/*
 * Click handler that binds a SubSettingActivity to one SettingItemLayout, so each instance acts
 * for the row it was created with. ReciteSettingClickListener does the same for
 * ReciteSettingActivity.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SubSettingItemClickListenerB implements View.OnClickListener {
    public final SubSettingActivity activity;
    public final SettingItemLayout settingItem;
    static { NativeUtil.classes3Ini0(644); }
    public SubSettingItemClickListenerB(SubSettingActivity activity, SettingItemLayout settingItem) { this.activity = activity; this.settingItem = settingItem; }
    @Override
    public final native void onClick(View view);
}
