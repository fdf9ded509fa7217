/*
 * Click listener that stores a View at construction. The stored view is separate from the clicked
 * view that onClick receives.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ViewClickListener implements View.OnClickListener {

    public final View view;

    public ViewClickListener(View view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View view);

    static {
        NativeUtil.classes2Ini0(648);
    }
}
