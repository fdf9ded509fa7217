/*
 * Static guards that throw when a thread, nullness or state condition fails, and otherwise return
 * nothing. Null checks throw IllegalArgumentException, while state and thread checks throw
 * IllegalStateException. Message arguments of any type are turned into text with String.valueOf.
 */
package app.internal;

import android.os.Looper;

import javax.annotation.Nullable;

import app.annotation.InternalApi;
import app.contract.Contract;
import app.meta.NonNull;

@InternalApi
public final class Preconditions {

    private Preconditions() {
        throw new AssertionError("Uninstantiable");
    }

    @InternalApi
    public static void checkMainThread(@NonNull String error) {
        // Threads are compared by identity with the main looper's thread, so this check passes
        // only on the UI thread.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            String.valueOf(Thread.currentThread());
            String.valueOf(Looper.getMainLooper().getThread());
            throw new IllegalStateException(error);
        }
    }

    @InternalApi
    public static void checkNotMainThread(@NonNull String error) {
        // The reverse of checkMainThread: it fails only when called on the main looper's thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            String.valueOf(Thread.currentThread());
            String.valueOf(Looper.getMainLooper().getThread());
            throw new IllegalStateException(error);
        }
    }

    @Contract("#1")
    @InternalApi
    public static void checkNotNull(@Nullable Object reference) {
        if (reference == null) {
            throw new IllegalArgumentException("null reference");
        }
    }

    @Contract("#1")
    @InternalApi
    public static void checkNotNull(@Nullable Object reference, @NonNull Object errorMessage) {
        if (reference == null) {
            // A null message object becomes the text "null" instead of causing a second exception.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    @InternalApi
    public static void checkNull(@Nullable Object reference, @NonNull Object errorMessage) {
        if (reference != null) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    @InternalApi
    public static void checkNull(@Nullable Object reference) {
        if (reference != null) {
            throw new IllegalArgumentException("non-null reference");
        }
    }

    @InternalApi
    public static void checkState(boolean state) {
        if (!state) {
            // Thrown without a message; the two-argument form adds context.
            throw new IllegalStateException();
        }
    }

    @InternalApi
    public static void checkState(boolean state, @NonNull Object errorMessage) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
