package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.do__2;

class GroupColorListener implements do__2.goto_ {
    final GroupColorClickListener listener;

    GroupColorListener(GroupColorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public native void OooO0O0(do__2 dialog, int color);

    @Override
    public native void OooO00o(do__2 dialog);

    static {
        NativeUtil.classes2Ini0(166);
    }
}
