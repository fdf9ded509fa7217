package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import insets.WindowInsetsListener;
import u2bcuff9e.g2_2;

/**
 * Insets listener with no captured state.
 */
public final class ApplyInsetsListener implements WindowInsetsListener {
    static {
        NativeUtil.classes2Ini0(1607);
    }

    /**
     * The returned value is used as the insets result for v.
     */
    @Override
    public final native g2_2 onApplyWindowInsets(View v, g2_2 insets);
}
