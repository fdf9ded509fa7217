/*
 * Dialog callback that captures both the BookSelectActivity and the ReciteDBInfo the dialog
 * concerns. Its native cancel and confirm handlers can therefore tell which book a choice applies
 * to.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.speech3.ConfirmCallback;

class BookSelectActivity$ConfirmHandler implements ConfirmCallback {
    final BookSelectActivity activity;
    final ReciteDBInfo info;

    static {
        NativeUtil.classes3Ini0(278);
    }

    BookSelectActivity$ConfirmHandler(final BookSelectActivity activity, final ReciteDBInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(final int which);
}
