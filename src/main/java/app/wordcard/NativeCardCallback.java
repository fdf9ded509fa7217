/*
 * A BooleanCallback holding a WordCardPlayer and an e_2 sink, both final and set once by the
 * constructor; its onResult, receiving success and message, is native.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import j6.e_2;

public final class NativeCardCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    public final WordCardPlayer card;
    public final e_2 sink;

    static {
        NativeUtil.classes2Ini0(958);
    }

    public NativeCardCallback(WordCardPlayer card, e_2 sink) {
        this.card = card;
        this.sink = sink;
    }
}
