/*
 * Handles an item click in a BaseQuickAdapter list. The native onItemClick keeps a fixed
 * AiChatAgentAdapter reference alongside the adapter passed to each call.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.adapter.AiChatAgentAdapter;

public final class AiChatAgentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);

    static {
        NativeUtil.classes2Ini0(1627);
    }

    public final AiChatAgentAdapter adapter;

    public AiChatAgentItemClickListener(AiChatAgentAdapter adapter) {
        this.adapter = adapter;
    }
}
