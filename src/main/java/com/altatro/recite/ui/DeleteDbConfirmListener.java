/*
 * Confirm callback that DbInfoCallback.onDbInfoLoaded passes to the dialog it shows for a
 * customized or missing database; it keeps that DbInfoCallback and the ReciteDBInfo for its native
 * confirm and cancel handlers.
 */
package com.altatro.recite.ui;

import androidx.annotation.NonNull;
import androidx.core.app.NativeUtil;

import app.speech3.ConfirmCallback;

import com.altatro.recite.model.ReciteDBInfo;

class DeleteDbConfirmListener implements ConfirmCallback {

    final DbInfoCallback parent;
    final ReciteDBInfo info;

    static {
        // native class initialization
        NativeUtil.classes3Ini0(512);
    }

    DeleteDbConfirmListener(@NonNull DbInfoCallback parent, @NonNull ReciteDBInfo info) {
        this.parent = parent;
        this.info = info;
    }

    @Override
    public native void doConfirmAction(int type);

    @Override
    public native void doCancelAction();
}
