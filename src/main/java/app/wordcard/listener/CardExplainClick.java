/*
 * A View.OnClickListener bound to one CardExplainView; onClick is native and receives the clicked
 * View apart from the stored view.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

public final class CardExplainClick implements View.OnClickListener {
    @Override
    public final native void onClick(View view);

    public final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(1280);
    }

    public CardExplainClick(CardExplainView view) {
        this.view = view;
    }
}
