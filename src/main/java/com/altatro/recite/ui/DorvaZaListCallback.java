/*
 * BooleanCallback bound to one DorvaZaListActivity. Its native onResult receives a flag and a
 * string, and the activity is the only context it stores.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class DorvaZaListCallback implements BooleanCallback {
    public final DorvaZaListActivity owner;

    static {
        NativeUtil.classes3Ini0(19);
    }

    public DorvaZaListCallback(DorvaZaListActivity activity) {
        this.owner = activity;
    }

    @Override // com.altatro.io.http.BooleanCallback
    public final native void onResult(boolean z, String str);
}
