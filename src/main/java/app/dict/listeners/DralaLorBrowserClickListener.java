/*
 * Click handler for a DralaLorBrowserFragment, one of two listener classes in this package that
 * hold that fragment type. This one gets its native onClick through its own static initializer.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

public final class DralaLorBrowserClickListener implements View.OnClickListener {

    public final DralaLorBrowserFragment browserFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1941);
    }

    public DralaLorBrowserClickListener(DralaLorBrowserFragment browserFragment) {
        this.browserFragment = browserFragment;
    }

    @Override
    public final native void onClick(View view);
}
