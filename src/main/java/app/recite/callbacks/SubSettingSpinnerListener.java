/*
 * EuSpinner item-selection listener bound to a SubSettingActivity; each selection hands the native
 * onItemSelected a position and three strings named title, value and extra.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingSpinnerListener implements EuSpinner.OnItemSelectedListener {
    public final SubSettingActivity subSettingActivity;

    static {
        // Runs once, before any selection reaches an instance.
        NativeUtil.classes3Ini0(390);
    }

    public SubSettingSpinnerListener(SubSettingActivity subSettingActivity) {
        this.subSettingActivity = subSettingActivity;
    }

    @Override // com.altatro.dict.ui.widget.EuSpinner.OnItemSelectedListener
    public final native void onItemSelected(int position, String title, String value, String extra);
}
