/*
 * Click listener holding one ActionHost in a final field; onClick is native, and the static block
 * runs NativeUtil.classes2Ini0 when the class initializes.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ActionHostClickListener implements View.OnClickListener {
    public final ActionHost owner;

    static {
        NativeUtil.classes2Ini0(1448);
    }

    public ActionHostClickListener(ActionHost actionHost) {
        this.owner = actionHost;
    }

    @Override
    public final native void onClick(View view);
}
