package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.altatro.dict.activity.dict.DictBaseActivity;

import java.util.List;

/**
 * BaseQuickAdapter item-click listener that stores a DictBaseActivity in the field named adapter,
 * plus a raw List; native onItemClick gets the adapter, the clicked view and the position. The
 * list is kept by reference, so later changes to it are visible here.
 */
public final class BaseAdapterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DictBaseActivity adapter;
    public final List items;

    static {
        NativeUtil.classes2Ini0(1445);
    }

    public BaseAdapterItemClickListener(DictBaseActivity dictBaseActivity, List list) {
        this.adapter = dictBaseActivity;
        this.items = list;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
