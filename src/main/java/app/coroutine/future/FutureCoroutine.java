/*
 * Coroutine built on ds.for_ that copies its own outcome into a CompletableFuture. o000OoOo
 * completes the future with the value, and o000OoOO completes it exceptionally. The object is also
 * registered as the future's handle callback. Whenever the future completes, by any route,
 * handleCompletion calls c1_2.for_.OooO0O0 on this object and ignores the value and error it was
 * given.
 */
package app.coroutine.future;

import ds.c1_2;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import n7.m1_2;

final class FutureCoroutine<T> extends ds.for_<T> implements BiFunction {

    @fx.final_
    private final CompletableFuture<T> future;

    public FutureCoroutine(@fx.final_ y7.class_ context, @fx.final_ CompletableFuture<T> completableFuture) {
        super(context, true, true);
        this.future = completableFuture;
    }

    @Override
    public Object apply(Object value, Object error) {
        handleCompletion((T) value, (Throwable) error);
        return m1_2.OooO00o;
    }

    @Override
    protected void o000OoOO(@fx.final_ Throwable error, boolean handled) {
        this.future.completeExceptionally(error);
    }

    @Override
    protected void o000OoOo(T value) {
        this.future.complete(value);
    }

    public void handleCompletion(@org.jetbrains.annotations.Nullable T value, @org.jetbrains.annotations.Nullable Throwable error) {
        c1_2.for_.OooO0O0(this, null, 1, null);
    }
}
