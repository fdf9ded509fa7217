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
    public native void OooO00o();

    @Override
    public native void OooO0O0();

    @Override
    public native void OooO0OO();
}
