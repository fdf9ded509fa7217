/*
 * Relays start, complete and cancel status events to the BookSelectActivity passed at
 * construction. All three handlers are native methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.StatusListener;

class ActionListener implements StatusListener {
    final BookSelectActivity activity;

    static {
        NativeUtil.classes3Ini0(128);
    }

    ActionListener(final BookSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStart();

    @Override
    public native void onComplete();

    @Override
    public native void onCancel();
}
