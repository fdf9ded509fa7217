/*
 * Item-click listener that holds both a DaldaRioAddedActivity.StyleAdapter and its
 * DaldaRioAddedActivity; native onItemClick receives the BaseQuickAdapter that fired, the clicked
 * view and the item position as parameters, apart from the stored fields.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.DaldaRioAddedActivity;

public final class StyleAdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DaldaRioAddedActivity.StyleAdapter adapter;
    public final DaldaRioAddedActivity activity;

    static {
        NativeUtil.classes2Ini0(1467);
    }

    public StyleAdapterItemClickListener(DaldaRioAddedActivity.StyleAdapter styleAdapter, DaldaRioAddedActivity daldaRioAddedActivity) {
        this.adapter = styleAdapter;
        this.activity = daldaRioAddedActivity;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
