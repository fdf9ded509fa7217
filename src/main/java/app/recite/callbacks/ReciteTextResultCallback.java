/*
 * BooleanCallback over a ReciteWebFragment that also captures a String at construction. Its native
 * onResult receives a success flag and a message in addition to that stored text.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ReciteTextResultCallback implements BooleanCallback {
    public final com.altatro.recite.ui.ReciteWebFragment host;
    public final String text;

    public ReciteTextResultCallback(com.altatro.recite.ui.ReciteWebFragment host, String text) {
        this.host = host; this.text = text;
    }

    @Override
    public native void onResult(boolean success, String message);

    static { NativeUtil.classes3Ini0(0x37); }
}
