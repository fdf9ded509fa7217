/*
 * OnExportCallback bound to one DorvaZaListActivity. The native onExport receives four ints and
 * four booleans for each export request, and the activity is the only context it stores.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

public final class ExportOptionsCallback implements OnExportCallback {
    public final DorvaZaListActivity owner;

    static {
        NativeUtil.classes3Ini0(62);
    }

    public ExportOptionsCallback(DorvaZaListActivity activity) {
        this.owner = activity;
    }

    @Override // com.altatro.dict.ui.widget.dialog.OnExportCallback
    public final native void onExport(int i, int i2, boolean z, boolean z2, boolean z3, boolean z4, int i3, int i4);
}
