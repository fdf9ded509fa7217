/*
 * Click listener bound to one TranslationActivity through a final field; onClick receives the
 * clicked view and acts for that same activity.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TranslationActivity;

public final class TranslationClickListener2 implements View.OnClickListener {
    public final TranslationActivity activity;

    static {
        NativeUtil.classes2Ini0(83);
    }

    public TranslationClickListener2(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
