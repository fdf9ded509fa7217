/*
 * Click listener holding one SubSettingActivity; onClick is native and gets the clicked View.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingClickListener3 implements View.OnClickListener {
    public final SubSettingActivity subSettingActivity;

    static {
        // Runs once when the class initializes.
        NativeUtil.classes3Ini0(333);
    }

    public SubSettingClickListener3(SubSettingActivity subSettingActivity) {
        this.subSettingActivity = subSettingActivity;
    }

    @Override
    public final native void onClick(View view);
}
