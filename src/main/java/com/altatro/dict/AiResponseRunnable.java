/*
 * Holds a writer callback and a writer response for a run() whose body is native; the static block
 * passes a fixed number to a native class-init call before any instance exists.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder.AiWriterCallback;

public final class AiResponseRunnable implements Runnable {
    public final AiWriterCallback target;
    public final AiWriterBuilder.AiWriterResponse response;

    static {
        NativeUtil.classes2Ini0(1493);
    }

    public AiResponseRunnable(final AiWriterCallback writerCallback, final AiWriterBuilder.AiWriterResponse aiWriterResponse) {
        super();
        target = writerCallback;
        response = aiWriterResponse;
    }

    @Override
    public final native void run();
}
