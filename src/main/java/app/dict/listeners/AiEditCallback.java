/*
 * Edit callback for a SelectableActionMenuTextView that keeps both the RecognizeAndTransAdapter
 * and the row's BaseViewHolder, so the text passed to onEdit can be tied to that row.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.AITranscribeEditActivity;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;

public final class AiEditCallback implements SelectableActionMenuTextView.EditCallback {
    public final AITranscribeEditActivity.RecognizeAndTransAdapter adapter;

    public final BaseViewHolder holder;

    static {
        NativeUtil.classes2Ini0(844);
    }

    public AiEditCallback(AITranscribeEditActivity.RecognizeAndTransAdapter adapter,
                          BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Receives the edited text; the stored holder is the row context kept alongside it.
     */
    @Override
    public final native void onEdit(String text);
}
