/*
 * BooleanCallback bound to a DictSearchPanel. StringArrayRunner and SearchRecordingListener in
 * this package hold an instance of it as their callback.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class SearchBooleanCallback implements BooleanCallback {
    static {
        NativeUtil.classes2Ini0(663);
    }

    final DictSearchPanel panel;

    SearchBooleanCallback(final DictSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public native void onResult(boolean success, String message);
}
