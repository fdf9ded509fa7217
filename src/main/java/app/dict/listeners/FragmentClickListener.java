/*
 * Click handler bound to an ActionFragment from this package. The fragment is stored once, and
 * each click goes to the native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class FragmentClickListener implements View.OnClickListener {
    public final ActionFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1874);
    }

    public FragmentClickListener(ActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
