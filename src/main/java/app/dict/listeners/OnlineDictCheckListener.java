/*
 * Checked-change handler for a CompoundButton on an OnlineDictDetailActivity. Android passes in
 * the button and its new state, so the value arrives as isChecked and need not be read back from
 * the widget.
 */
package app.dict.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

public final class OnlineDictCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final OnlineDictDetailActivity onlineDictActivity;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1964);
    }

    public OnlineDictCheckListener(OnlineDictDetailActivity activity) {
        this.onlineDictActivity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
