/*
 * String data callback bound to a DialogClickListener rather than to the activity, which stays
 * reachable through listener.activity; onResult and onFailure are both native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DataCallback;

class StringSyncCallback implements DataCallback<String> {
    final DialogClickListener listener;

    static {
        NativeUtil.classes3Ini0(567);
    }

    StringSyncCallback(final DialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onFailure(final int n, final Exception ex);

    @Override
    public native void onResult(final String s);
}
