/*
 * A RadioGroup listener bound to one SubSettingActivity; each selection change reaches the native
 * onCheckedChanged with the group and the checked button's id, which RadioGroup reports as -1 when
 * the selection is cleared.
 */
package app.recite.callbacks;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SubSettingActivity activity;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(105);
    }

    public RadioCheckListener(SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(RadioGroup radioGroup, int checkedId);
}
