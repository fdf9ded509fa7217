/*
 * Click listener bound to a SubSettingActivity through a final field; its native onClick gets only
 * the clicked view.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingClickListener2 implements View.OnClickListener {
    public final SubSettingActivity activity;

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(236);
    }

    public SubSettingClickListener2(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onClick(View view);
}
