/*
 * Click listener bound to a DralaLorBrowserFragment with native click handling; the fragment is
 * fixed when the listener is created.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

public final class WebBrowserClickListener implements View.OnClickListener {
    public final DralaLorBrowserFragment fragment;

    static {
        // Runs once when the class is initialized.
        NativeUtil.classes2Ini0(1760);
    }

    public WebBrowserClickListener(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
