/*
 * Click listener that ties a DralaLorPluginSettingListActivity to one TextView. The native onClick
 * receives the clicked view separately from the stored TextView, and the two may differ.
 */
package app.ui.action;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.DralaLorPluginSettingListActivity;

public final class PluginListTextClickListener implements View.OnClickListener {
    public final TextView textView;
    public final DralaLorPluginSettingListActivity activity;

    static {
        NativeUtil.classes2Ini0(74);
    }

    public PluginListTextClickListener(final DralaLorPluginSettingListActivity activity, final TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final native void onClick(View view);
}
