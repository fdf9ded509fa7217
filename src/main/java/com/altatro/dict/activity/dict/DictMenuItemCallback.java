/*
 * A MenuClickCallback that holds a DictActivityExtraListener, whose activity field gives the
 * native onClick a route to the DictActivity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.DictMenuPopWindow;

class DictMenuItemCallback implements DictMenuPopWindow.MenuClickCallback {
    final DictActivityExtraListener listener;

    static {
        NativeUtil.classes2Ini0(1060);
    }

    DictMenuItemCallback(final DictActivityExtraListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(int position);
}
