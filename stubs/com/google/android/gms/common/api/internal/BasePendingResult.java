// Stand-in for Play services' pending-result base (client library internals, not rebuilt here): a
// result that is set once, waited for with a latch, handed to a callback on the client's looper
// and to the status callbacks, cancelled or timed out into the subclass's failed result. Chaining
// transforms with then() is not part of this stand-in.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.api.ChainedResult;
import app.api.GoogleApiClient;
import app.api.PendingResult;
import app.api.Result;
import app.api.ResultCallback;
import app.api.ResultTransform;

public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
    private final Object lock = new Object();
    private final CountDownLatch latch = new CountDownLatch(1);
    private final List<StatusCallback> statusCallbacks = new ArrayList<>();
    private final Handler handler;
    private ResultCallback<? super R> callback;
    private R result;
    private Status status;
    private boolean consumed;
    private boolean canceled;

    protected BasePendingResult(Looper looper) {
        this.handler = new Handler(looper);
    }

    protected BasePendingResult(GoogleApiClient client) {
        this(client != null ? client.getLooper() : Looper.getMainLooper());
    }

    /** The result that stands for a failure with this status (cancel, time-out). */
    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        return this.latch.getCount() == 0L;
    }

    /** Sets the result once; a cancelled result ignores it. */
    public final void setResult(R result) {
        synchronized (this.lock) {
            if (this.canceled) {
                return;
            }
            if (isReady()) {
                throw new IllegalStateException("The result is already set: " + this.result);
            }
            deliver(result);
        }
    }

    private void failUnlessReady(Status failure) {
        synchronized (this.lock) {
            if (!isReady()) {
                deliver(createFailedResult(failure));
            }
        }
    }

    private void deliver(R result) {
        this.result = result;
        this.status = result.getStatus();
        this.latch.countDown();
        if (this.callback != null) {
            post(this.callback);
            this.callback = null;
        }
        for (StatusCallback each : this.statusCallbacks) {
            each.onResult(this.status);
        }
        this.statusCallbacks.clear();
    }

    private void post(final ResultCallback<? super R> target) {
        this.handler.removeCallbacksAndMessages(null);
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                target.onResult(getResult());
            }
        });
    }

    @Override
    public final R await(long time, TimeUnit units) {
        if (!isReady()) {
            try {
                if (!this.latch.await(time, units)) {
                    failUnlessReady(Status.RESULT_TIMEOUT);
                }
            } catch (InterruptedException e) {
                failUnlessReady(Status.RESULT_INTERRUPTED);
            }
        }
        return getResult();
    }

    @Override
    public R getResult() {
        synchronized (this.lock) {
            if (!isReady()) {
                throw new IllegalStateException("The result is not ready.");
            }
            if (this.consumed) {
                throw new IllegalStateException("The result has been taken already.");
            }
            this.consumed = true;
            return this.result;
        }
    }

    @Override
    public void cancel() {
        synchronized (this.lock) {
            if (this.canceled || this.consumed) {
                return;
            }
            this.canceled = true;
            this.callback = null;
            if (!isReady()) {
                deliver(createFailedResult(Status.RESULT_CANCELED));
            }
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    @Override
    public final void setResultCallback(ResultCallback<? super R> callback) {
        synchronized (this.lock) {
            if (this.canceled) {
                return;
            }
            if (isReady()) {
                post(callback);
            } else {
                this.callback = callback;
            }
        }
    }

    @Override
    public final void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit units) {
        synchronized (this.lock) {
            setResultCallback(callback);
            if (!this.canceled && !isReady()) {
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        failUnlessReady(Status.RESULT_TIMEOUT);
                    }
                }, units.toMillis(time));
            }
        }
    }

    @Override
    public final void setResultCallbackNow(ResultCallback<? super R> callback) {
        synchronized (this.lock) {
            if (this.canceled) {
                return;
            }
            if (!isReady()) {
                this.callback = callback;
                return;
            }
        }
        callback.onResult(getResult());
    }

    @Override
    public final void addStatusCallback(StatusCallback callback) {
        synchronized (this.lock) {
            if (!isReady()) {
                this.statusCallbacks.add(callback);
                return;
            }
        }
        callback.onResult(this.status);
    }

    @Override
    public <S extends Result> ChainedResult<S> then(ResultTransform<? super R, ? extends S> transform) {
        // This stub throws for any transform, whereas Play services' then() returns a chained
        // result that runs the transform once this result arrives.
        throw new UnsupportedOperationException("Chained transforms are not part of this stand-in.");
    }
}
