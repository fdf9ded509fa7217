/*
 * Click listener for a SubSettingActivity with a single final field; its native onClick receives
 * the clicked View.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingDetailClickListener implements View.OnClickListener {
    public final SubSettingActivity subSettingActivity;

    static {
        // Runs once, ahead of any click.
        NativeUtil.classes3Ini0(293);
    }

    public SubSettingDetailClickListener(SubSettingActivity subSettingActivity) {
        this.subSettingActivity = subSettingActivity;
    }

    @Override
    public final native void onClick(View view);
}
