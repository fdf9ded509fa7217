/*
 * A second click handler for DralaLorBrowserFragment, separate from DralaLorBrowserButtonListener
 * but with the same shape: a final fragment reference and a native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

public final class DralaLorBrowserClickListener3 implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1734);
    }

    public final DralaLorBrowserFragment fragment;

    public DralaLorBrowserClickListener3(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }
}
