/*
 * Handler that cancels the wrapped Future when it is called with a non-null error. It uses
 * cancel(false), so a running task is not interrupted. A null error, or a future that is already
 * done, leaves the future untouched.
 */
package app.coroutine.future;

import ds.i1_2;

import java.util.concurrent.Future;

final class FutureCancelHandle extends i1_2 {

    @fx.final_
    private final Future<?> future;

    public FutureCancelHandle(@fx.final_ Future<?> future) {
        this.future = future;
    }

    @Override
    public boolean OooOooo() {
        return false;
    }

    @Override
    public void Oooo000(@org.jetbrains.annotations.Nullable Throwable error) {
        if (error == null || this.future.isDone()) {
            return;
        }
        this.future.cancel(false);
    }
}
