/*
 * Holds one final CardExplainView for a click listener whose onClick body is native;
 * NativeUtil.classes2Ini0 runs once at class initialization.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardExplainView;

public final class CardExplainTap implements View.OnClickListener {
    @Override
    public final native void onClick(View view);

    public final CardExplainView view;

    static {
        NativeUtil.classes2Ini0(1672);
    }

    public CardExplainTap(CardExplainView view) {
        this.view = view;
    }
}
