package com.altatro.dict.ui.widget.dialog;

/** Told by DorvaZaListExportModelDialog when the chosen export needs the paid version (its host shows the offer). */
public interface OnExportVIPCallback {
    /**
     * No arguments: the host chooses which offer to show.
     */
    void needShowVipDialog();
}
