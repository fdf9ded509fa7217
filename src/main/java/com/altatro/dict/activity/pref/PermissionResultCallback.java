/*
 * Permission request callback bound to a SimpleActivity, with three native entry points. One runs
 * on a grant, one on a denial that names a single permission, and one on a result that carries the
 * request and a list of permission names.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import permission.PermissionRequest;

class PermissionResultCallback implements PermissionRequest.Callback {
    final SimpleActivity activity;

    static {
        NativeUtil.classes2Ini0(1504);
    }

    PermissionResultCallback(final SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onGranted();

    @Override
    public native void onDenied(String permission);

    @Override
    public native void onResult(PermissionRequest request, ArrayList<String> permissions);
}
