/*
 * Returns a new, incomplete CompletableFuture on each call.
 */
package app.coroutine.future;

import java.util.concurrent.CompletableFuture;

public final class FutureFactory {
    public static CompletableFuture newFuture() {
        return new CompletableFuture<>();
    }
}
