/*
 * Checked-state listener for ParentControlActivity. onCheckedChanged receives the toggled button
 * and its new checked value and runs natively.
 */
package app.listeners.regsuccess;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.ParentControlActivity;

public final class ParentControlCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ParentControlActivity activity;

    public ParentControlCheckListener(ParentControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean checked);

    static {
        // Runs once when the class is initialized, before any constructor call.
        NativeUtil.classes2Ini0(176);
    }
}
