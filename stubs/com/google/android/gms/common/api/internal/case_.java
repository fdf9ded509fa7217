// Stand-in for Play services' API manager (the dispatcher of a device service, not rebuilt here):
// ApiClient hands it its calls and listener registrations. This machine has no Play services, so
// every call and registration fails at once with API_UNAVAILABLE, through the client's own
// status-to-exception mapper for task calls.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicInteger;

import apiinternal.StatusExceptionFactory;
import apiinternal.StatusExceptionMapper;
import app.api.ApiClient;
import app.task.Task;
import app.task.TaskCompletionSource;

public final class case_ {
    /** Play services' status code for an API that is not available on the device. */
    static final int API_UNAVAILABLE = 17;

    private static case_ instance;

    private final AtomicInteger nextClientId = new AtomicInteger();

    private case_() {
    }

    public static synchronized case_ OooOo0O(Context context) {
        if (instance == null) {
            instance = new case_();
        }
        return instance;
    }

    /** A new id for each client made. */
    public int OooOO0o() {
        return this.nextClientId.getAndIncrement();
    }

    /** Registers a client; with no service there is nothing to connect it to. */
    public void Oooo0OO(ApiClient client) {
    }

    /** Runs a call that gives a pending result: it fails. */
    public void Oooo000(ApiClient client, int type, new_.for_ call) {
        call.OooOo(new Status(API_UNAVAILABLE));
    }

    /** Runs a task call: its task fails with the client's exception for the status. */
    public void Oooo00O(ApiClient client, int type, const_ call, TaskCompletionSource task, StatusExceptionMapper mapper) {
        task.setException(mapper.toException(new Status(API_UNAVAILABLE)));
    }

    /** Registers a listener: it fails. */
    public <A> Task<Void> OooOoO(ApiClient client, break_ register, final_ unregister, Runnable onRemoved) {
        return failed();
    }

    /** Unregisters a listener by its key: it fails. */
    public Task<Boolean> OooOoOO(ApiClient client, goto_.for_<?> key, int type) {
        return failed();
    }

    /** Checks that the client's API is available: it is not. */
    public Task<Boolean> OooOoO0(ApiClient client) {
        return failed();
    }

    private static <T> Task<T> failed() {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(new StatusExceptionFactory().toException(new Status(API_UNAVAILABLE)));
        return source.getTask();
    }
}
