/*
 * A BooleanCallback holding one final e_2 sink for its native onResult, which receives a success
 * flag and a message.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import j6.e_2;

public final class WordSinkCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    public final e_2 sink;

    static {
        NativeUtil.classes2Ini0(30);
    }

    public WordSinkCallback(e_2 sink) {
        this.sink = sink;
    }
}
