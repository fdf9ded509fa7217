/*
 * OnExportVIPCallback holding an ActionMenuHandler in a final field; its one method,
 * needShowVipDialog, is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportVIPCallback;

public final class VipDialogCallback implements OnExportVIPCallback {

    public final ActionMenuHandler activity;

    static {
        NativeUtil.classes3Ini0(323);
    }

    public VipDialogCallback(ActionMenuHandler dorvaZaListExportHandler) {
        this.activity = dorvaZaListExportHandler;
    }


    @Override
    public final native void needShowVipDialog();
}
