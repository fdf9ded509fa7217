package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

/**
 * Click listener bound to one DralaLorBrowserFragment; what the click does lives in native code.
 */
public final class DralaLorClickListener3 implements View.OnClickListener {

    public final DralaLorBrowserFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1820);
    }

    public DralaLorClickListener3(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
