/*
 * Child-view click listener for a BaseQuickAdapter list, holding a DaldaRioAddedActivity. The
 * native handler receives the adapter, the tapped child view and that item's position in the
 * adapter.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.DaldaRioAddedActivity;

/**
 * 已添加风格列表项子视图点击。
 */
public final class DaldaRioItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    static {
        NativeUtil.classes2Ini0(1511);
    }

    public final DaldaRioAddedActivity activity;

    public DaldaRioItemClickListener(final DaldaRioAddedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
