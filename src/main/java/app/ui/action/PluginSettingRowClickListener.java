/*
 * Click listener pairing a DralaLorPluginSettingListActivity with one TextView; the pair is fixed
 * at construction, so each instance keeps its own TextView.
 */
package app.ui.action;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.DralaLorPluginSettingListActivity;

public final class PluginSettingRowClickListener implements View.OnClickListener {
    public final DralaLorPluginSettingListActivity activity;

    public final TextView textView;

    static {
        NativeUtil.classes2Ini0(72);
    }

    public PluginSettingRowClickListener(DralaLorPluginSettingListActivity activity,
                                         TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    /**
     * The view argument is the clicked view, not necessarily textView.
     */
    @Override
    public final native void onClick(View view);
}
