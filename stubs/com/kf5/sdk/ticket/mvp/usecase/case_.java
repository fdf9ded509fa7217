package com.kf5.sdk.ticket.mvp.usecase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the kf5 SDK's use-case runner (support-chat SDK, outside code, not served): runs the
 * presenters' requests off the main thread, one at a time.
 */
public final class case_ {
    private static final case_ INSTANCE = new case_();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private case_() {
    }

    public static case_ OooO0O0() {
        return INSTANCE;
    }

    public void execute(Runnable request) {
        executor.execute(request);
    }
}
