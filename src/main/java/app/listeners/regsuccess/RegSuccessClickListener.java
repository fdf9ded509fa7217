/*
 * Click handler for a RegSuccessActivity; the activity is fixed once in the constructor, and the
 * native onClick receives the clicked View.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.RegSuccessActivity;

public final class RegSuccessClickListener implements View.OnClickListener {
    public final RegSuccessActivity activity;

    public RegSuccessClickListener(RegSuccessActivity activity) {
        this.activity = activity;
    }

    static {
        // Runs once at class initialization, before any instance can be clicked.
        NativeUtil.classes2Ini0(147);
    }
    @Override
    public final native void onClick(View view);
}
