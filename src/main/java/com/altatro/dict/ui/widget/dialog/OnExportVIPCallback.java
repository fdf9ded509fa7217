package com.altatro.dict.ui.widget.dialog;

/**
 * Told by DorvaZaListExportModelDialog when an export option needs the VIP dialog shown
 * (mOnExportVIPCallback; VipDialogCallback implements it).
 */
public interface OnExportVIPCallback {
    void needShowVipDialog();
}
