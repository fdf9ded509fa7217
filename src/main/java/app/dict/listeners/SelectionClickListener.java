/*
 * Click listener holding an ActionFragment; the clicked view and the stored host are all its
 * native onClick gets from this object.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class SelectionClickListener implements View.OnClickListener {

    public final ActionFragment host;

    static {
        NativeUtil.classes2Ini0(747);
    }

    public SelectionClickListener(ActionFragment host) {
        this.host = host;
    }

    @Override
    public final native void onClick(View view);
}
