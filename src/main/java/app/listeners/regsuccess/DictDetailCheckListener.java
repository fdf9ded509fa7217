/*
 * Forwards check-state changes of a CompoundButton to a native handler that has the owning
 * DictDetailActivity at hand; the activity is fixed at construction, so every button sharing this
 * instance reports to that same activity.
 */
package app.listeners.regsuccess;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictDetailActivity;

public final class DictDetailCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DictDetailActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(447);
    }

    public DictDetailCheckListener(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
