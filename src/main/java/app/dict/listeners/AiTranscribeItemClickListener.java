/*
 * Item click listener for a BaseQuickAdapter list, owned by either an AiTranscribeFragment or an
 * AITranscribeEditActivity.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.activity.dict.AiTranscribeFragment;

/** Item click of AiTranscribeFragment's list, or of AITranscribeEditActivity's (AiTranscribeItemClickListener.2 merged in). */
public final class AiTranscribeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * For any instance, exactly one of fragment and activity is non-null, because each constructor
     * sets one and nulls the other. Code reading these fields has to check which one is set.
     */
    public final AiTranscribeFragment fragment;
    public final AITranscribeEditActivity activity;

    static {
        NativeUtil.classes2Ini0(842);
    }

    public AiTranscribeItemClickListener(AiTranscribeFragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public AiTranscribeItemClickListener(final AITranscribeEditActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    /**
     * position is the clicked item's index in the adapter.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
