package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import async.WordResultSink;

public final class ImportSinkCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    public final WordResultSink sink;

    static {
        NativeUtil.classes2Ini0(1248);
    }

    public ImportSinkCallback(WordResultSink sink) {
        this.sink = sink;
    }
}
