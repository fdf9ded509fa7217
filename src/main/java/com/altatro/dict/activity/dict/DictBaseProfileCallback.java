/*
 * Receives a ProfileModel result and a success flag together in the native onResult, acting for
 * the DictBaseActivity given at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.ProfileModel;

import com.altatro.io.http.ResultCallback;

class DictBaseProfileCallback implements ResultCallback<ProfileModel> {

    final DictBaseActivity activity;

    static {
        NativeUtil.classes2Ini0(1228);
    }

    DictBaseProfileCallback(final DictBaseActivity dictBaseActivity) {
        this.activity = dictBaseActivity;
    }

    @Override
    public native void onResult(boolean z, ProfileModel profileModel);
}
