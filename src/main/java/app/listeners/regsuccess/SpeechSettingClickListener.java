/*
 * Click handler bound to a SpeechSettingActivity; the constructor stores the activity in a final
 * field, and the native onClick gets the View that was clicked.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.SpeechSettingActivity;

public final class SpeechSettingClickListener implements View.OnClickListener {
    public final SpeechSettingActivity activity;

    public SpeechSettingClickListener(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    static {
        // Class initialization runs this once, so before the first onClick on any instance.
        NativeUtil.classes2Ini0(153);
    }
    @Override
    public final native void onClick(View view);
}
