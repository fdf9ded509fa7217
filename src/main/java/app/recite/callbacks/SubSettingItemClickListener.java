/*
 * Click handler bound to a SubSettingActivity, with the same single field as
 * SubSettingClickListener7. The two differ only in their static initializer argument and their
 * native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingItemClickListener implements View.OnClickListener {
    public final SubSettingActivity activity;
    static { NativeUtil.classes3Ini0(664); }
    public SubSettingItemClickListener(SubSettingActivity activity) { this.activity = activity; }
    @Override
    public final native void onClick(View view);
}
