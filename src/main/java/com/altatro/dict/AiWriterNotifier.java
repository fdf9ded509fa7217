/*
 * Pairs an AiWriterCallback with an AiWriterResponse inside a Runnable, so both can be passed to
 * another thread together; run is native and both fields are fixed once constructed.
 */
package com.altatro.dict;

import com.altatro.dict.AiWriterBuilder.AiWriterCallback;

import androidx.core.app.NativeUtil;

public final
class AiWriterNotifier implements Runnable {
    public final AiWriterCallback callback;

    public final AiWriterBuilder.AiWriterResponse response;

    static {
        NativeUtil.classes2Ini0(1059);
    }

    public AiWriterNotifier(AiWriterCallback callback, AiWriterBuilder.AiWriterResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final native void run();
}
