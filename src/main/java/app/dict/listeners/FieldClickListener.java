/*
 * Click listener holding a TranslateFragment; the click body is native.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FieldClickListener implements View.OnClickListener {
    public final TranslateFragment host;

    static {
        NativeUtil.classes2Ini0(1759);
    }

    public FieldClickListener(TranslateFragment host) {
        this.host = host;
    }

    /**
     * The TranslateFragment used here is fixed at construction.
     */
    @Override
    public final native void onClick(View view);
}
