/*
 * Window-insets listener bound to a MainTabActivity. Its native onApplyWindowInsets decides which
 * WindowInsetsCompat to return for the view it is attached to.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class MainTabInsetsListener implements OnApplyWindowInsetsListener {
    public final MainTabActivity activity;

    static {
        NativeUtil.classes2Ini0(55);
    }

    public MainTabInsetsListener(final MainTabActivity activity) {
        this.activity = activity;
    }

    /**
     * Compare CommonReaderBase.applyWindowInsets, which pads by the system-bar insets and returns
     * CONSUMED.
     */
    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets);
}
