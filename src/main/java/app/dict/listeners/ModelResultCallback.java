/*
 * ResultCallback for String results bound to a ModelSettingsFragment; both the success and failure
 * paths are native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class ModelResultCallback implements ResultCallback<String> {
    final ModelSettingsFragment fragment;

    static {
        NativeUtil.classes2Ini0(1342);
    }

    ModelResultCallback(final ModelSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(String result);

    /**
     * Receives a numeric code and the exception; ErrorRunnable and ResultRunnable each hold a
     * ModelResultCallback with an Exception or a String.
     */
    @Override
    public native void onFailure(int code, Exception error);
}
