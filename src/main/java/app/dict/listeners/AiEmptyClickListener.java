/*
 * Click listener with no instance fields, so all instances are interchangeable.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class AiEmptyClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(837);
    }

    @Override
    public final native void onClick(View it);
}
