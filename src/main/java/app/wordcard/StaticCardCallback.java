package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import async.WordResultSink;

public final class StaticCardCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    public final WordCard card;
    public final WordResultSink sink;

    static {
        NativeUtil.classes2Ini0(1386);
    }

    public StaticCardCallback(WordCard card, WordResultSink sink) {
        this.card = card;
        this.sink = sink;
    }
}
