/*
 * Click listener that holds a DralaLorBrowserFragment and passes each click to a native onClick,
 * whose body is bound when the class loads.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DralaLorBrowserFragment;

public final class DralaLorClickListener4 implements View.OnClickListener {
    public final DralaLorBrowserFragment fragment;

    // Binds this class's native method bodies.
    static {
        NativeUtil.classes2Ini0(1787);
    }

    /**
     * The fragment is stored without any check, so a null argument is kept as is.
     */
    public DralaLorClickListener4(DralaLorBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);
}
