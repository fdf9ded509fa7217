/*
 * Radio-group listener for a SubSettingActivity that also captures two views and a
 * SettingItemLayout; the native onCheckedChanged receives the group and the newly checked id and
 * has all four references to work with.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SubSettingCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final SubSettingActivity activity;
    public final android.view.View view;
    public final SettingItemLayout layout;
    /**
     * A second view held in its own field, separate from view.
     */
    public final android.view.View view1;

    static {
        NativeUtil.classes3Ini0(703);
    }

    /**
     * Stores all four references in parameter order and does no other work, so nothing runs until
     * a check change.
     */
    public SubSettingCheckListener(final SubSettingActivity activity, final android.view.View view, final SettingItemLayout layout, final android.view.View view1) {
        this.activity = activity;
        this.view = view;
        this.layout = layout;
        this.view1 = view1;
    }

    @Override
    public final native void onCheckedChanged(final android.widget.RadioGroup p0, final int p1);
}
