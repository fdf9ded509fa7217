/*
 * SelectableActionMenuTextView.EditCallback tied to one list row: it stores the
 * RecognizeAndTransAdapter and the BaseViewHolder it was created for. Since onEdit receives only
 * the edited content String, the stored holder is the only link this class keeps to that row.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

public final class TranscribeEditCallback implements SelectableActionMenuTextView.EditCallback {
    public final AITranscribeEditActivity.RecognizeAndTransAdapter adapter;
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes2Ini0(850);
    }

    public TranscribeEditCallback(AITranscribeEditActivity.RecognizeAndTransAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final native void onEdit(String content);
}
