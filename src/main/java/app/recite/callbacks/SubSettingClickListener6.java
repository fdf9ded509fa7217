/*
 * Click listener holding a SubSettingActivity and nothing else. The click handling is native, and
 * class initialization calls NativeUtil.classes3Ini0 first.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingClickListener6 implements View.OnClickListener {
    public final SubSettingActivity activity;

    public SubSettingClickListener6(SubSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(624);
    }
}
