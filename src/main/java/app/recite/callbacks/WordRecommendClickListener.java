/*
 * Click listener that holds a DorvaZaRecommendArticleActivity and a TextView; both are fixed at
 * construction for its native onClick.
 */
package app.recite.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaRecommendArticleActivity;

public final class WordRecommendClickListener implements View.OnClickListener {
    public final DorvaZaRecommendArticleActivity activity;
    /**
     * The stored TextView need not be the view that onClick receives.
     */
    public final TextView textView;

    public WordRecommendClickListener(DorvaZaRecommendArticleActivity dorvaZaRecommendArticleActivity, TextView textView2) {
        this.activity = dorvaZaRecommendArticleActivity;
        this.textView = textView2;
    }

    static {
        // Runs once at class initialization.
        NativeUtil.classes3Ini0(269);
    }

    @Override
    public final native void onClick(View view);
}
