package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener bound to one panel, kept alive while attached to a view.
 */
class SwitchClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(609);
    }

    final DictSearchPanel panel;

    /**
     * The panel is fixed at construction.
     */
    SwitchClickListener(final DictSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public native void onClick(View v);
}
