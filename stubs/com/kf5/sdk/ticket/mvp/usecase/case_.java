package com.kf5.sdk.ticket.mvp.usecase;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the kf5 SDK's use-case runner (support-chat SDK, outside code, not served): runs the
 * presenters' requests off the main thread, one at a time, and hands their results back on the main
 * thread, where the screens show them.
 */
public final class case_ {
    private static final case_ INSTANCE = new case_();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private case_() {
    }

    public static case_ getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable request) {
        executor.execute(request);
    }

    /** Hands a request's result to the main thread. */
    public void deliver(Runnable result) {
        mainHandler.post(result);
    }
}
