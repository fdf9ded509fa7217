package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import async.WordResultSink;

public final class ThisSinkCallback implements BooleanCallback {
    @Override
    public final native void onResult(boolean success, String message);

    public final WordResultSink sink;

    static {
        NativeUtil.classes2Ini0(484);
    }

    public ThisSinkCallback(WordResultSink sink) {
        this.sink = sink;
    }
}
