package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

/**
 * Second click listener for the browser fragment, separate from DralaLorBrowserClickListener.
 */
public final class DralaLorBrowserTapListener implements View.OnClickListener {

    public final DralaLorBrowserFragment webBrowser;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1860);
    }

    /**
     * The fragment is stored without a check.
     */
    public DralaLorBrowserTapListener(DralaLorBrowserFragment webBrowser) {
        this.webBrowser = webBrowser;
    }

    @Override
    public final native void onClick(View view);
}
