/*
 * Turns a (value, error) callback, as CompletionStage.handle supplies it, into one OooOOo call on
 * the stored continuation. A value is wrapped by z_2.OooO0O0. An error is wrapped by a0_2.OooO00o
 * and then z_2.OooO0O0. apply always returns m1_2.OooO00o.
 */
package app.coroutine.future;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

import n7.a0_2;
import n7.m1_2;
import n7.z_2;

final class ContinuationResumer<T> implements BiFunction {

    @org.jetbrains.annotations.Nullable
    @kotlin.jvm.JvmField
    public volatile y7.goto_<? super T> cont;

    public ContinuationResumer(@org.jetbrains.annotations.Nullable y7.goto_<? super T> cont) {
        this.cont = cont;
    }

    @Override
    public Object apply(Object value, Object error) {
        accept((T) value, (Throwable) error);
        return m1_2.OooO00o;
    }

    public void accept(@org.jetbrains.annotations.Nullable T value, @org.jetbrains.annotations.Nullable Throwable error) {
        // Reads the volatile field once, so the null check and the resume use the same value.
        y7.goto_<? super T> continuation = this.cont;
        if (continuation == null) {
            return;
        }
        if (error == null) {
            continuation.OooOOo(z_2.OooO0O0(value));
            return;
        }
        CompletionException completionException = null;
        if (error instanceof CompletionException) {
            completionException = (CompletionException) error;
        }
        Throwable cause;
        // For example, a CompletionException with an IOException cause resumes with the
        // IOException, while one without a cause resumes with itself.
        if (completionException != null && (cause = completionException.getCause()) != null) {
            error = cause;
        }
        continuation.OooOOo(z_2.OooO0O0(a0_2.OooO00o(error)));
    }
}
