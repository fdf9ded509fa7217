/*
 * Click listener sharing its host type with ModelSettingsCallback; each one holds its own
 * ModelSettingsFragment reference and a native handler.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ModelSettingsClickListener implements View.OnClickListener {

    public final ModelSettingsFragment host;

    static {
        NativeUtil.classes2Ini0(1917);
    }

    public ModelSettingsClickListener(ModelSettingsFragment host) {
        this.host = host;
    }

    @Override
    public final native void onClick(View view);
}
