/*
 * Abstract reader activity over BaseActivity. Its lifecycle, menu and toolbar hooks run in native
 * code. It also has one static helper that pads a view by the system-bar insets.
 */
package app.ui.action;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

import androidx.core.graphics.Insets;
import com.altatro.dict.activity.BaseActivity;
import androidx.core.view.WindowInsetsCompat;

public abstract class CommonReaderBase extends BaseActivity {
    static {
        NativeUtil.classes2Ini0(1757);
    }

    /**
     * Reads the left, top, right and bottom system-bar insets and passes them, with the reader and
     * the view, to EuUtil.applyInsetsPadding. It then returns CONSUMED, so no insets are
     * dispatched on to the view's children.
     */
    public static WindowInsetsCompat applyWindowInsets(final CommonReaderBase reader, View v, WindowInsetsCompat insets) {
        final Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        EuUtil.applyInsetsPadding(reader, insets, v, systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    protected native void onCreate(Bundle bundle);

    @Override
    protected native void onPostCreate(Bundle bundle);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void setContentView(int layoutResID);

    protected native void onPrepareMenu();

    protected native void onPrepareToolbar();
}
