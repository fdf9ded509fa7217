/*
 * Handles view clicks for an AIArticlePreviewActivity. The constructor stores the activity, and
 * the native onClick receives each click with that activity available through the field.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIArticlePreviewActivity;

/**
 * Click listener bound to an AIArticlePreviewActivity.
 */
public final class AIArticlePreviewClickListener implements View.OnClickListener {

    static {
        // Runs once when the class is initialized, before any instance exists.
        NativeUtil.classes3Ini0(325);
    }

    public final com.altatro.recite.ui.AIArticlePreviewActivity activity;

    public AIArticlePreviewClickListener(com.altatro.recite.ui.AIArticlePreviewActivity a) {

        this.activity = a;
    }

    /**
     * Click event handler.
     */
    @Override
    public final native void onClick(View v);
}
