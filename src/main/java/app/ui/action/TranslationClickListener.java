/*
 * Click listener bound to a TranslationActivity at construction. Its onClick body runs in native
 * code once a view is clicked.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TranslationActivity;

public final class TranslationClickListener implements View.OnClickListener {
    public final TranslationActivity activity;

    static {
        NativeUtil.classes2Ini0(1544);
    }

    public TranslationClickListener(TranslationActivity translationActivity) {
        this.activity = translationActivity;
    }

    @Override
    public final native void onClick(View view);
}
