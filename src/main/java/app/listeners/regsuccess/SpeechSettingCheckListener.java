/*
 * Passes check-state changes of a CompoundButton to a native handler with the owning
 * SpeechSettingActivity in reach; the activity is fixed when the listener is built, so attach a
 * new listener after the activity is recreated.
 */
package app.listeners.regsuccess;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.SpeechSettingActivity;

public final class SpeechSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SpeechSettingActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(286);
    }

    public SpeechSettingCheckListener(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
