/*
 * Holds the activity as its only state, set once at construction. The toggle handling is native,
 * alongside WelreLorClickListener2 and the WelreLor runnables in this package.
 */
package app.listeners.regsuccess;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.WelreLorActivity;

/**
 * Checked-state listener for WelreLorActivity; checked carries the new state of the button.
 */
public final class WelreLorCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final WelreLorActivity activity;

    public WelreLorCheckListener(WelreLorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean checked);

    static {
        // Runs once at class initialization.
        NativeUtil.classes2Ini0(168);
    }
}
