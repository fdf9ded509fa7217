/*
 * Click handler that holds only a SubSettingActivity, so the clicked View passed to onClick is its
 * one input that changes from click to click.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingClickListener7 implements View.OnClickListener {
    public final SubSettingActivity activity;
    static { NativeUtil.classes3Ini0(606); }
    public SubSettingClickListener7(SubSettingActivity activity) { this.activity = activity; }
    @Override
    public final native void onClick(View view);
}
