/*
 * Checked-state listener that holds one DictDetailActivity. The native onCheckedChanged handles
 * each toggle and receives the button and its new checked state.
 */
package app.listeners.regsuccess;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictDetailActivity;

public final class DictDetailCheckListener2 implements CompoundButton.OnCheckedChangeListener {

    public final DictDetailActivity activity;

    public DictDetailCheckListener2(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean checked);

    static {
        NativeUtil.classes2Ini0(761);
    }
}
