/*
 * Forwards a BooleanCallback result, a flag plus a message, to the PurchaseWebClient given at
 * construction; the handling itself is the native onResult.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanResultCallback implements BooleanCallback {
    final PurchaseWebClient client;

    static {
        NativeUtil.classes2Ini0(367);
    }

    BooleanResultCallback(final PurchaseWebClient client) {
        this.client = client;
    }

    @Override
    public native void onResult(boolean result, String message);
}
