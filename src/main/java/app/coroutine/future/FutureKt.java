/*
 * Converts in both directions between CompletableFuture or CompletionStage and the job types c1_2
 * and p_2. asFuture and asFutureUnit create a future, link its completion back to the job through
 * bindCancellation, then register a handler that fills the future. asDeferred and
 * awaitCompletionStage finish at once on a stage that is already done, and otherwise attach a
 * handle callback. launchFuture returns a future driven by a FutureCoroutine. A
 * CompletionException or ExecutionException is replaced by its cause when it has one.
 */
package app.coroutine.future;

import ds.a_2;
import ds.c1_2;
import ds.e_2;
import ds.extends_;
import ds.f1_2;
import ds.h_2;
import ds.import_;
import ds.j_2;
import ds.l0_2;
import ds.p_2;
import ds.package_;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.function.BiFunction;

import kotlin.jvm.functions.Function1;

import n7.m1_2;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nFuture.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Future.kt\nkotlinx/coroutines/future/FutureKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n*L\n1#1,208:1\n1#2:209\n351#3,11:210\n*S KotlinDebug\n*F\n+ 1 Future.kt\nkotlinx/coroutines/future/FutureKt\n*L\n168#1:210,11\n*E\n")
public final class FutureKt {
    /**
     * Handler for asFutureUnit. A null error completes the future with m1_2.OooO00o, and any other
     * error completes it exceptionally.
     */
    private static final m1_2 completeFuture(CompletableFuture completableFuture, Throwable error) {
        if (error == null) {
            completableFuture.complete(m1_2.OooO00o);
        } else {
            completableFuture.completeExceptionally(error);
        }
        return m1_2.OooO00o;
    }

    /**
     * bindCancellation makes any completion of the returned future reach the deferred. The OooOooo
     * handler then fills the future through completeFromDeferred, which does not look at the
     * handler's error argument.
     */
    @fx.final_
    public static final <T> CompletableFuture<T> asFuture(@fx.final_ final p_2<? extends T> deferred) {
        final CompletableFuture newFuture = FutureFactory.newFuture();
        bindCancellation(deferred, newFuture);
        deferred.OooOooo(new Function1() {
            @Override
            public final Object invoke(Object error) {
                m1_2 result;
                result = completeFromDeferred(newFuture, deferred, (Throwable) error);
                return result;
            }
        });
        return newFuture;
    }

    /**
     * Follows the same steps as asFuture, for a job with no result value; on success the future
     * holds m1_2.OooO00o.
     */
    @fx.final_
    public static final CompletableFuture<m1_2> asFutureUnit(@fx.final_ final c1_2 job) {
        final CompletableFuture newFuture = FutureFactory.newFuture();
        bindCancellation(job, newFuture);
        job.OooOooo(new Function1() {
            @Override
            public final Object invoke(Object error) {
                m1_2 result;
                result = completeFuture(newFuture, (Throwable) error);
                return result;
            }
        });
        return newFuture;
    }

    /**
     * Completes the future with the return value of deferred.OooOOOO(), or exceptionally with
     * anything that call throws.
     */
    private static final m1_2 completeFromDeferred(CompletableFuture completableFuture, p_2 deferred, Throwable error) {
        try {
            completableFuture.complete(deferred.OooOOOO());
        } catch (Throwable failure) {
            completableFuture.completeExceptionally(failure);
        }
        return m1_2.OooO00o;
    }

    /**
     * When the stage is already done, the result is read at once with get() and no callback is
     * registered.
     */
    @fx.final_
    public static final <T> p_2<T> asDeferred(@fx.final_ CompletionStage<T> completionStage) {
        final CompletableFuture<T> completableFuture = completionStage.toCompletableFuture();
        if (completableFuture.isDone()) {
            try {
                return package_.OooO0O0(completableFuture.get());
            } catch (Throwable error) {
                // An ExecutionException gives way to its cause when there is one. Any other
                // throwable is kept as it is, for example the CancellationException that get()
                // throws for a cancelled future.
                Throwable failure = error;
                if (failure instanceof ExecutionException) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        failure = cause;
                    }
                }
                // The failure is stored in a new extends_ through OooO0oO and returned, not
                // thrown.
                extends_ completedDeferred = package_.OooO0OO(null, 1, null);
                completedDeferred.OooO0oO(failure);
                return completedDeferred;
            }
        }
        // For a pending stage, the extends_ is created first and resolveDeferred completes it
        // later.
        final extends_ deferred = package_.OooO0OO(null, 1, null);
        completionStage.handle(new BiFunction() {
            @Override
            public final Object apply(Object value, Object error) {
                Object result;
                result = resolveDeferred(deferred, value, (Throwable) error);
                return result;
            }
        });
        // The attached FutureCancelHandle cancels completableFuture when it is called with a
        // non-null error, unless that future is already done.
        f1_2.OooOoo(deferred, false, new FutureCancelHandle(completableFuture), 1, null);
        return deferred;
    }

    /**
     * Returns the Boolean from OooOO0 or OooO0oO. If either call throws, the throwable goes to
     * e_2.OooO0O0 with y7.final_.oooOO0 and m1_2.OooO00o is returned instead.
     */
    private static final Object resolveDeferred(extends_ deferred, Object value, Throwable error) {
        boolean completed;
        try {
            if (error == null) {
                completed = deferred.OooOO0(value);
            } else {
                // Dependent stages wrap an upstream failure in CompletionException, so one layer
                // is removed; a CompletionException without a cause is passed on as it is.
                CompletionException completionException = error instanceof CompletionException ? (CompletionException) error : null;
                Throwable cause;
                if (completionException != null && (cause = completionException.getCause()) != null) {
                    error = cause;
                }
                completed = deferred.OooO0oO(error);
            }
            return Boolean.valueOf(completed);
        } catch (Throwable failure) {
            e_2.OooO0O0(y7.final_.oooOO0, failure);
            return m1_2.OooO00o;
        }
    }

    /**
     * A start for which OooO0o() is true is rejected before any context, future or coroutine is
     * created.
     */
    @fx.final_
    public static final <T> CompletableFuture<T> launchFuture(@fx.final_ h_2 scope, @fx.final_ y7.class_ context, @fx.final_ j_2 start, @fx.final_ n8.throw_<? super h_2, ? super y7.goto_<? super T>, ? extends Object> block) {
        if (start.OooO0o()) {
            throw new IllegalArgumentException(start + " start is not supported");
        }
        y7.class_ newContext = a_2.OooOO0(scope, context);
        final CompletableFuture<T> newFuture = FutureFactory.newFuture();
        FutureCoroutine futureCoroutine = new FutureCoroutine(newContext, newFuture);
        // With the coroutine registered as the future's handle callback, completing or cancelling
        // the returned future from outside runs handleCompletion.
        newFuture.handle((BiFunction) futureCoroutine);
        futureCoroutine.o000Ooo0(start, futureCoroutine, block);
        return newFuture;
    }

    /**
     * Fills in defaults from the bit mask: bit 1 sets context to y7.final_.oooOO0, and bit 2 sets
     * start to j_2.DEFAULT. For example, mask 3 replaces both, while mask 2 keeps the given
     * context and uses DEFAULT.
     */
    public static CompletableFuture launchFuture$default(h_2 scope, y7.class_ context, j_2 start, n8.throw_ block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = y7.final_.oooOO0;
        }
        if ((mask & 2) != 0) {
            start = j_2.DEFAULT;
        }
        return launchFuture(scope, context, start, block);
    }

    /**
     * A stage that is already done returns its value directly. Otherwise an import_ built from
     * a8.new_.OooO0o0(continuation) is resumed by a ContinuationResumer, and the result of its
     * OooOoo0 is returned. Any throwable, checked or not, leaves through sneakyThrow.
     */
    @org.jetbrains.annotations.Nullable
    public static final <T> Object awaitCompletionStage(@fx.final_ CompletionStage<T> completionStage, @fx.final_ y7.goto_<? super T> continuation) {
        try {
            final CompletableFuture<T> completableFuture = completionStage.toCompletableFuture();
            if (completableFuture.isDone()) {
                try {
                    return completableFuture.get();
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            import_ cancellableContinuation = new import_(a8.new_.OooO0o0(continuation), 1);
            cancellableContinuation.OoooOoo();
            final ContinuationResumer continuationResumer = new ContinuationResumer(cancellableContinuation);
            completionStage.handle((BiFunction) continuationResumer);
            // On cancellation, cancel the future and stop the resumer from resuming.
            cancellableContinuation.OooOo0(new Function1() {
                public final void invoke(Throwable error) {
                    completableFuture.cancel(false);
                    continuationResumer.cont = null;
                }

                @Override
                public Object invoke(Object error) {
                    invoke((Throwable) error);
                    return m1_2.OooO00o;
                }
            });
            Object result = cancellableContinuation.OooOoo0();
            // When OooOoo0 returns the same object as a8.new_.OooOO0o(), the caller's continuation
            // is passed to b8.break_.OooO0OO before that object is returned.
            if (result == a8.new_.OooOO0o()) {
                b8.break_.OooO0OO(continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * On any completion of the future, calls OooO0OO on the job. A normal result passes null, and
     * a CancellationException error is passed as it is. Any other error passes the exception that
     * l0_2.OooO00o builds from the message and that error. For example, completeExceptionally(new
     * IOException()) reaches the job as that built exception.
     */
    private static final void bindCancellation(final c1_2 job, CompletableFuture<?> completableFuture) {
        completableFuture.handle(new BiFunction() {
            @Override
            public Object apply(Object value, Object error) {
                invoke(value, (Throwable) error);
                return m1_2.OooO00o;
            }

            public final void invoke(Object value, Throwable error) {
                c1_2 target = job;
                CancellationException cancellationException = null;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        cancellationException = (CancellationException) error;
                    }
                    if (cancellationException == null) {
                        cancellationException = l0_2.OooO00o("CompletableFuture was completed exceptionally", error);
                    }
                }
                target.OooO0OO(cancellationException);
            }
        });
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged whatever its type.
        // The method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
