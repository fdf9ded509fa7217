/*
 * Receives a Uri result, or a failure code with an exception, on behalf of one SettingAdapter
 * whose reference its native handlers can use. runRefresh offers a public static path into the
 * native refreshAdapter.
 */
package com.altatro.dict.activity.dict;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

public final class RefreshCallback implements ResultCallback<Uri> {
    /**
     * Set once by the package-private constructor and never reassigned.
     */
    final SettingAdapter adapter;

    static {
        NativeUtil.classes2Ini0(1025);
    }

    RefreshCallback(SettingAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Accessible forwarder to the private refreshAdapter.
    public static void runRefresh(SettingAdapter adapter) {
        refreshAdapter(adapter);
    }

    private static final native void refreshAdapter(SettingAdapter adapter);

    @Override
    public native void onResult(Uri result);

    @Override
    public native void onFailure(int code, Exception exception);
}
