/*
 * Item click handler for a BaseQuickAdapter list in an AiPromptFragment. Each tap delivers the
 * adapter, the clicked item view and its position to the native onItemClick; the fragment is the
 * listener's only stored state.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiPromptFragment;

public final class PromptItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AiPromptFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1868);
    }

    public PromptItemClickListener(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
