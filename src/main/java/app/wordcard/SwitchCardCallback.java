/*
 * Binds a WordCardPlayer and an e_2 sink to a BooleanCallback; onResult, taking a success flag and
 * message, is native, and NativeUtil.classes2Ini0 runs at class initialization.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import j6.e_2;

public final class SwitchCardCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    public final WordCardPlayer card;
    public final e_2 sink;

    static {
        NativeUtil.classes2Ini0(548);
    }

    public SwitchCardCallback(WordCardPlayer card, e_2 sink) {
        this.card = card;
        this.sink = sink;
    }
}
