package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener that pairs a panel with a view fixed at construction.
 */
class ViewClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(824);
    }

    final DictSearchPanel panel;
    final View view;

    /**
     * The stored view may differ from the view passed to onClick.
     */
    ViewClickListener(final DictSearchPanel panel, final View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public native void onClick(View v);
}
