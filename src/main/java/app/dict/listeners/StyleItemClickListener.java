/*
 * Item click listener for a BaseQuickAdapter list that holds a DaldaRioLibActivity and its
 * StyleAdapter; the native onItemClick receives the adapter that fired the event plus the clicked
 * view and position, separately from the stored adapter field.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.DaldaRioLibActivity;

public final class StyleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DaldaRioLibActivity.StyleAdapter adapter;
    public final DaldaRioLibActivity activity;

    static {
        NativeUtil.classes2Ini0(757);
    }

    public StyleItemClickListener(DaldaRioLibActivity activity, DaldaRioLibActivity.StyleAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position);
}
