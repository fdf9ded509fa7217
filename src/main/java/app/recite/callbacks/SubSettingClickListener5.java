/*
 * Click listener for a SubSettingActivity. The activity is captured once at construction, and each
 * click on a view goes to the native onClick method.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

/**
 * Click listener bound to a SubSettingActivity.
 */
public final class SubSettingClickListener5 implements View.OnClickListener {

    static {
        NativeUtil.classes3Ini0(523);
    }

    public final SubSettingActivity activity;

    public SubSettingClickListener5(SubSettingActivity a) {

        this.activity = a;
    }

    /** @param v The view. */
    @Override
    public final native void onClick(View v);
}
