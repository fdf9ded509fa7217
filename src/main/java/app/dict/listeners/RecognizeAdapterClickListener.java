/*
 * Click listener that binds a RecognizeAndTransAdapter nested in AITranscribeEditActivity to one
 * BaseViewHolder; onClick is native.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class RecognizeAdapterClickListener implements View.OnClickListener {
    public final AITranscribeEditActivity.RecognizeAndTransAdapter adapter;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes2Ini0(1401);
    }

    /**
     * It keeps the holder itself rather than a position. A RecyclerView holder can be rebound to
     * another item, so the position the holder reports may differ by the time onClick runs.
     */
    public RecognizeAdapterClickListener(AITranscribeEditActivity.RecognizeAndTransAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final native void onClick(View view);
}
