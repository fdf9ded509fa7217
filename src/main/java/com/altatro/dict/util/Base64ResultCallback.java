/*
 * Stores the Base64 text of each successful byte-array result in slot zero of a caller-supplied
 * array; failures leave that slot untouched.
 */
package com.altatro.dict.util;

import android.util.Base64;

import app.callback.ResultCallback;

class Base64ResultCallback implements ResultCallback<byte[]> {
    final String[] result;

    Base64ResultCallback(String[] _result) {
        result = _result;
    }

    @Override
    public void onResult(byte[] data) {
        result[0] = Base64.encodeToString(data, Base64.DEFAULT);
    }

    @Override
    public void onFailure(int code, Exception ex) {
    }
}
