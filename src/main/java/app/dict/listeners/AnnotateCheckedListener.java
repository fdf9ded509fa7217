/*
 * Checked-change listener bound to one AnnotateEditActivity; native onCheckedChanged receives the
 * toggled button and its new state, and it fires on setChecked calls from code as well as on user
 * taps.
 */
package app.dict.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes2Ini0(1547);
    }

    public AnnotateCheckedListener(AnnotateEditActivity annotateEditActivity) {
        this.activity = annotateEditActivity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
