/*
 * The second click handler type for a TranslateFragment. It holds only that fragment and sends
 * clicks to a native onClick registered separately from TranslateFirstClickListener's.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class TranslateSecondClickListener implements View.OnClickListener {
    public final TranslateFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1906);
    }

    public TranslateSecondClickListener(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
