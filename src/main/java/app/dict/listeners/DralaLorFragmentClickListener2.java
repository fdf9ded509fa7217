package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

/**
 * Click listener bound to a DralaLorBrowserFragment; onClick is native.
 */
public final class DralaLorFragmentClickListener2 implements View.OnClickListener {

    public final DralaLorBrowserFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1850);
    }

    public DralaLorFragmentClickListener2(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
