package app.futures;

import com.google.common.util.concurrent.ListenableFuture;
import app.meta.Nullable2;

/**
 * A function that computes a {@link ListenableFuture} for an input value.
 */
@FunctionalInterface
public interface FutureFunction<I, O> {
	/** Returns the output future. */
	ListenableFuture<O> apply(@Nullable2 I input) throws Exception;
}
