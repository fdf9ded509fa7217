/*
 * Click listener capturing a DralaLorBrowserFragment; onClick is native, and the fragment
 * reference stays fixed for the listener's life.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

public final class DralaLorClickListener implements View.OnClickListener {

    public final DralaLorBrowserFragment fragment;

    static {
        // Class-level setup, done once ahead of any onClick.
        NativeUtil.classes2Ini0(1915);
    }

    public DralaLorClickListener(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
