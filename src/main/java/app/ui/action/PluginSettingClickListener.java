/*
 * Click listener bound to a DralaLorPluginSettingDetailActivity, set at construction. Its onClick
 * body runs in native code.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.DralaLorPluginSettingDetailActivity;

public final class PluginSettingClickListener implements View.OnClickListener {
    public final DralaLorPluginSettingDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(66);
    }

    public PluginSettingClickListener(final DralaLorPluginSettingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
