/*
 * Click listener that keeps one RootCardView, set at construction, and handles every click
 * delivered to it in its native onClick.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.RootCardView;

public final class RootCardClickListener implements View.OnClickListener {
    public final RootCardView cardView;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1290);
    }

    public RootCardClickListener(final RootCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final native void onClick(View v);

}
