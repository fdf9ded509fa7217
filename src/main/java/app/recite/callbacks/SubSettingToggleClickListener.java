/*
 * Click listener bound to one SubSettingActivity; the native onClick receives the clicked View.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingToggleClickListener implements View.OnClickListener {
    public final SubSettingActivity subSettingActivity;

    static {
        // Runs once at class initialization, before any click.
        NativeUtil.classes3Ini0(358);
    }

    public SubSettingToggleClickListener(SubSettingActivity subSettingActivity) {
        this.subSettingActivity = subSettingActivity;
    }

    @Override
    public final native void onClick(View view);
}
