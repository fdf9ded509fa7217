/*
 * A dialog button listener for ReciteSettingActivity that also holds a NumberPickerView, so its
 * native onClick can use the picker with the activity. The int argument identifies the clicked
 * button or item, with negative constants for DialogInterface's standard buttons.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;
import com.altatro.recite.widget.NumberPickerView;

public final class SettingPickerClickListener implements DialogInterface.OnClickListener {
    public final ReciteSettingActivity activity;
    public final NumberPickerView picker;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(88);
    }

    public SettingPickerClickListener(ReciteSettingActivity activity, NumberPickerView picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
