package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item-child click listener for a BaseQuickAdapter, bound to a ResultListHost.
 */
public final class ResultListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ResultListHost owner;

    static {
        // Runs once at class initialization, before any instance is built.
        NativeUtil.classes2Ini0(1389);
    }

    public ResultListItemChildClickListener(ResultListHost owner) {
        this.owner = owner;
    }

    /**
     * The position is the adapter position supplied by BaseQuickAdapter.
     */
    @Override
    public final native void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
