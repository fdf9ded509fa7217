/*
 * One of two click handler types bound to a DralaLorBrowserFragment. Each type stores the fragment
 * and has its own separately registered native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

public final class DralaLorClickListener2 implements View.OnClickListener {
    public final DralaLorBrowserFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1875);
    }

    public DralaLorClickListener2(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
