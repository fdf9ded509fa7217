/*
 * Item-click listener for a BaseQuickAdapter list that keeps a final reference to a
 * JalveTraControlConfigActivity for its native onItemClick to act on.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class ConfigItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final JalveTraControlConfigActivity activity;

    static {
        // Runs once when the class is first initialized, before any instance is built.
        NativeUtil.classes3Ini0(249);
    }

    public ConfigItemClickListener(JalveTraControlConfigActivity jalveTraControlConfigActivity) {
        this.activity = jalveTraControlConfigActivity;
    }

    /**
     * The adapter supplies itself, the clicked view and the item position i.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);
}
