/*
 * Click handler for a TranslateFragment from this package, and one of two such types. It stores
 * the fragment once, and every click goes to its own native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class TranslateFirstClickListener implements View.OnClickListener {
    public final TranslateFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1890);
    }

    public TranslateFirstClickListener(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
