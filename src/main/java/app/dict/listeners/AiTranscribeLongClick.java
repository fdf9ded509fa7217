/*
 * Long-press listener for a BaseQuickAdapter list that keeps a reference to an
 * AiTranscribeFragment; onItemLongClick is native and gets the adapter, the pressed view and its
 * position.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeLongClick implements BaseQuickAdapter.OnItemLongClickListener {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes2Ini0(870);
    }

    public AiTranscribeLongClick(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The boolean result follows the BaseQuickAdapter listener contract, where true marks the long
     * click as consumed.
     */
    @Override
    public final native boolean onItemLongClick(BaseQuickAdapter adapter, android.view.View view, int position);
}
