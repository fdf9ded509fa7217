/*
 * Bridges DictMenuPopWindow's MenuClickCallback to a DictActivityMenuListener. The native onClick
 * receives the clicked position, and DictActivityMenuListener.onMenuItemSelected takes exactly
 * such a listener and an int index.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.DictMenuPopWindow;

public final class DictMenuCallbackHolder implements DictMenuPopWindow.MenuClickCallback {
    public final DictActivityMenuListener listener;

    static {
        NativeUtil.classes2Ini0(403);
    }

    public DictMenuCallbackHolder(DictActivityMenuListener dictActivityMenuListener) {
        this.listener = dictActivityMenuListener;
    }

    @Override
    public final native void onClick(int i);
}
