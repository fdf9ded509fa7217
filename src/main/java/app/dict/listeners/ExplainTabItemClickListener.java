/*
 * Item-click handler that holds an ExplainTabAdapter alongside an AIChatFragment. BaseQuickAdapter
 * passes its own adapter, the clicked item view and the item position i; keeping explainTabAdapter
 * as a typed field lets the handler reach adapter methods without casting the BaseQuickAdapter
 * argument.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.ExplainTabAdapter;

public final class ExplainTabItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AIChatFragment fragment;
    public final ExplainTabAdapter explainTabAdapter;

    static {
        NativeUtil.classes2Ini0(1506);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i);

    public ExplainTabItemClickListener(AIChatFragment fragment, ExplainTabAdapter explainTabAdapter) {
        this.fragment = fragment;
        this.explainTabAdapter = explainTabAdapter;
    }
}
