/*
 * Click handler for a DralaLorBrowserFragment. onClick is native and reaches the fragment through
 * the final field set in the constructor.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

public final class DralaLorBrowserButtonListener implements View.OnClickListener {
    @Override
    public final native void onClick(View v);

    static {
        NativeUtil.classes2Ini0(1633);
    }

    public final DralaLorBrowserFragment fragment;

    public DralaLorBrowserButtonListener(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }
}
