/*
 * Click listener holding a TranslationEngineActivity; onClick is native, and the static block runs
 * once when the class is first initialized, before any click.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineClickListener implements View.OnClickListener {
    public final TranslationEngineActivity activity;

    static {
        NativeUtil.classes2Ini0(1595);
    }

    public TranslationEngineClickListener(TranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
