/*
 * The other click handler type for a DralaLorBrowserFragment. It keeps only that fragment and
 * sends every click to a native onClick that is registered apart from DralaLorClickListener2's.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

public final class DralaLorFragmentClickListener implements View.OnClickListener {
    public final DralaLorBrowserFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1907);
    }

    public DralaLorFragmentClickListener(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
