/*
 * An AmbilWarnaDialog listener that wraps a GroupColorClickListener, whose activity, group and
 * view fields stay available to it. onOk receives the chosen color as an int, and onCancel
 * receives only the dialog.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import yuku.ambilwarna.AmbilWarnaDialog;

class GroupColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final GroupColorClickListener listener;

    GroupColorListener(GroupColorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onOk(AmbilWarnaDialog dialog, int color);

    @Override
    public native void onCancel(AmbilWarnaDialog dialog);

    static {
        NativeUtil.classes2Ini0(166);
    }
}
