/*
 * Click listener holding a DorvaZaRecommendArticleActivity in a final field; its native onClick
 * receives only the clicked view.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.DorvaZaRecommendArticleActivity;

public final class WordRecommendNavListener implements View.OnClickListener {

    public final DorvaZaRecommendArticleActivity activity;

    static {
        // Runs once when the class is first initialized.
        NativeUtil.classes3Ini0(238);
    }

    public WordRecommendNavListener(DorvaZaRecommendArticleActivity dorvaZaRecommendArticleActivity) {
        this.activity = dorvaZaRecommendArticleActivity;
    }

    @Override
    public final native void onClick(View view);
}
