/*
 * Click listener carrying only a ClickOwner; its native onClick receives the clicked View.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class SettingsClickListener implements View.OnClickListener {
    public final ClickOwner owner;

    public SettingsClickListener(ClickOwner owner) {
        this.owner = owner;
    }

    @Override
    public native void onClick(View view);

    static {
        NativeUtil.classes3Ini0(625);
    }
}
