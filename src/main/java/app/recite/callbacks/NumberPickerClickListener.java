/*
 * Click handler for ReciteSettingActivity that holds an hour NumberPickerView, a minute
 * NumberPickerView, an XMenuWindow and a ReciteSettingActivity.PickCallback.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.recite.ui.ReciteSettingActivity;
import com.altatro.recite.widget.NumberPickerView;

public final class NumberPickerClickListener implements View.OnClickListener {
    /**
     * These four references are final and set together, so each instance serves one menu with its
     * own pickers; a new menu with new pickers needs a new listener.
     */
    public final NumberPickerView hourPicker;
    public final NumberPickerView minutePicker;
    public final XMenuWindow menu;
    public final ReciteSettingActivity.PickCallback owner;
    static { NativeUtil.classes3Ini0(709); }
    public NumberPickerClickListener(NumberPickerView hourPicker, NumberPickerView minutePicker, XMenuWindow menu, ReciteSettingActivity.PickCallback owner) { this.hourPicker = hourPicker; this.minutePicker = minutePicker; this.menu = menu; this.owner = owner; }
    @Override
    public final native void onClick(View view);
}
