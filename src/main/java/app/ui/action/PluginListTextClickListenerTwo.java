/*
 * Holds the same activity-and-TextView pair as PluginListTextClickListener but has its own native
 * onClick. Its constructor takes the activity first and the TextView second.
 */
package app.ui.action;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.DralaLorPluginSettingListActivity;

public final class PluginListTextClickListenerTwo implements View.OnClickListener {
    public final DralaLorPluginSettingListActivity activity;
    public final TextView textView;

    static {
        NativeUtil.classes2Ini0(71);
    }

    public PluginListTextClickListenerTwo(final DralaLorPluginSettingListActivity activity, final TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final native void onClick(View view);
}
