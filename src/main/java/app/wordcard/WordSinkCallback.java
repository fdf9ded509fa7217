package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import async.WordResultSink;

public final class WordSinkCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    public final WordResultSink sink;

    static {
        NativeUtil.classes2Ini0(30);
    }

    public WordSinkCallback(WordResultSink sink) {
        this.sink = sink;
    }
}
