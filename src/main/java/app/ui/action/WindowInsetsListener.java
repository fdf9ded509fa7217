/*
 * Window-insets listener bound to a CommonReaderBase from this package.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    public final CommonReaderBase activity;

    static {
        NativeUtil.classes2Ini0(503);
    }

    public WindowInsetsListener(CommonReaderBase activity) {
        this.activity = activity;
    }

    /**
     * The framework takes the returned insets as what remains after this view has handled them.
     */
    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
