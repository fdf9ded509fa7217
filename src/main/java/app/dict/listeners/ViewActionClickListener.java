/*
 * Click listener storing a DictSearchPanel and a View given at construction. That stored View need
 * not be the same as the View passed to onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class ViewActionClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(999);
    }

    final DictSearchPanel panel;
    final View view;

    ViewActionClickListener(final DictSearchPanel panel, final View view) {
        this.panel = panel;
        this.view = view;
    }

    @Override
    public native void onClick(View v);
}
