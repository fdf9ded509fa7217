/*
 * Click listener bound to one BookShelfFragment. Each click goes to the native onClick, which
 * reaches the fragment through the final target field.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ActionClickListener implements View.OnClickListener {

    public final BookShelfFragment target;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1803);
    }

    public ActionClickListener(BookShelfFragment target) {
        this.target = target;
    }

    @Override
    public final native void onClick(View v);
}
