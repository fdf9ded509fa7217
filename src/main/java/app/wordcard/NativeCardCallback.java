package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import async.WordResultSink;

public final class NativeCardCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    public final WordCard card;
    public final WordResultSink sink;

    static {
        NativeUtil.classes2Ini0(958);
    }

    public NativeCardCallback(WordCard card, WordResultSink sink) {
        this.card = card;
        this.sink = sink;
    }
}
