/*
 * Window-insets listener with no state of its own. The native method must return a
 * WindowInsetsCompat, which AndroidX takes as the outcome of handling insets for that view.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    static {
        NativeUtil.classes2Ini0(1607);
    }

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
