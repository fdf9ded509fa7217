/*
 * Window-insets listener bound to a CommonReaderActivity. Its native onApplyWindowInsets decides
 * what to return for the view, which may differ from the CONSUMED result of
 * CommonReaderBase.applyWindowInsets.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class ReaderInsetsListener implements OnApplyWindowInsetsListener {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(628);
    }

    public ReaderInsetsListener(final CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
