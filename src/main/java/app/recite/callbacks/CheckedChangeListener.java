/*
 * Checked-change callback with no fields, so its native handler has only the button and its new
 * checked state to work from.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    static { NativeUtil.classes3Ini0(652); }
    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
