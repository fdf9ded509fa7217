/*
 * Combines a list of futures into one future for the list of their results, kept in input order.
 * Each input gets a listener that calls setResult, which fills that input's slot and counts down
 * remaining. When the count reaches zero, setResult completes the delegate with a copy of the
 * values. With allMustSucceed, a failed or cancelled input fails or cancels the whole future;
 * otherwise its slot stays null.
 */
package app.futures;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import app.executors.Executors2;
import app.futurecompat.Futures;
import app.listenable.ListenableFuture;
import app.meta.NonNull;
import app.meta.Nullable2;
import app.tasks.TaskCompletionSource;

class CombinedListFuture<V> implements ListenableFuture<List<V>> {
    private final boolean allMustSucceed;
    @Nullable2
	List<? extends ListenableFuture<? extends V>> futures;
    @Nullable2
	List<V> values;
    TaskCompletionSource.Completer<List<V>> completer;
    @NonNull
    private final AtomicInteger remaining;
	@NonNull
	private final ListenableFuture<List<V>> delegate;

    CombinedListFuture(@NonNull List<? extends ListenableFuture<? extends V>> futures, boolean allMustSucceed, @NonNull Executor listenerExecutor) {
        this.futures = Futures.checkNotNull(futures);
        this.values = new ArrayList(futures.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(futures.size());
        this.delegate = TaskCompletionSource.getFuture(new TaskCompletionSource.CompleterCallback<List<V>>() {
		    @Override
		    public Object attachCompleter(@NonNull TaskCompletionSource.Completer<List<V>> completer) {
		        // Guards against a completer being attached twice.
		        Futures.checkState(CombinedListFuture.this.completer == null, "The result can only set once!");
		        CombinedListFuture.this.completer = completer;
		        return "ListFuture[" + this + "]";
		    }
        });
        // Must come after delegate is assigned, because addListeners calls addListener on the
        // delegate and may use the completer at once.
        this.addListeners(listenerExecutor);
    }

    private void awaitFutures() throws InterruptedException {
        List<? extends ListenableFuture<? extends V>> futures = this.futures;
        if (futures != null && !this.isDone()) {
        nextFuture:
            for(Future future : futures) {
                // After get returns or throws, the loop re-checks isDone and moves on. Errors and
                // interrupts propagate, and with allMustSucceed the first failure ends the wait.
                while(true) {
                    if (future.isDone()) {
                        continue nextFuture;
                    }

                    try {
                        future.get();
                    } catch (Error error) {
                        throw error;
                    } catch (InterruptedException ex) {
                        throw ex;
                    } catch (Throwable e) {
                        if (this.allMustSucceed) {
                            return;
                        }
                    }
                }
            }
        }

    }


    private void addListeners(@NonNull Executor listenerExecutor) {
        // Runs on a direct executor, so values and futures are released as soon as the combined
        // future completes, whatever the outcome.
        this.addListener(new Runnable() {
		    public void run() {
		        CombinedListFuture.this.values = null;
		        CombinedListFuture.this.futures = null;
		    }
        }, Executors2.directExecutor());
        // With no inputs there is nothing to wait for, so the result is an empty list immediately.
        if (this.futures.isEmpty()) {
            this.completer.set(new ArrayList(this.values));
        } else {
            // Filling with nulls makes the size equal the input count, so set(index) works. For
            // three inputs, values becomes [null, null, null] and input 1's result lands in slot 1
            // whatever order they finish in.
            for(int j = 0; j < this.futures.size(); ++j) {
                this.values.add((V)null);
            }

            final List<? extends ListenableFuture<? extends V>> localFutures = this.futures;
            int index = 0;

            for(int size = localFutures.size(); index < size; ++index) {
            	ListenableFuture<? extends V> future = localFutures.get(index);
            	final int finalIndex = index;
                future.addListener(new Runnable() {
				    public void run() {
				        CombinedListFuture.this.setResult(finalIndex, future);
				    }
                }, listenerExecutor);
            }
        }

    }

	/**
	 * Blocks on each input in turn before reading the delegate, while the timed get below waits on
	 * the delegate alone.
	 */
	@Nullable2
	public List<V> get() throws InterruptedException, ExecutionException {
    	this.awaitFutures();
    	return this.delegate.get();
    }

	public List<V> get(long timeout, @NonNull TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    	return this.delegate.get(timeout, unit);
    }

    void setResult(int index, @NonNull Future<? extends V> future) {
        List<V> values = this.values;
        // values is null once the combined future has completed, so late results are ignored.
        if (!this.isDone() && values != null) {
            try {
                Futures.checkState(future.isDone(), "Tried to set value from future which is not done");
                values.set(index, FutureResults.getResult(future));
                return;
            } catch (CancellationException e) {
                if (!this.allMustSucceed) {
                    return;
                }

                // Cancelling the combined future also cancels every input still held, through
                // cancel.
                this.cancel(false);
                return;
            } catch (ExecutionException e) {
                if (!this.allMustSucceed) {
                    return;
                }

                this.completer.setException(e.getCause());
            } catch (RuntimeException e) {
                if (!this.allMustSucceed) {
                    return;
                }

                this.completer.setException(e);
                return;
            } catch (Error error) {
                // An Error fails the combined future even when allMustSucceed is false.
                this.completer.setException(error);
                return;
            } finally {
                // Runs on every path, so failed and cancelled inputs count too. With
                // allMustSucceed false and three inputs where the second fails, the result is [a,
                // null, c].
                int remainingCount = this.remaining.decrementAndGet();
                Futures.checkState(remainingCount >= 0, "Less than 0 remaining futures");
                if (remainingCount == 0) {
                    values = this.values;
                    if (values != null) {
                        // Completes with a copy, so the list handed out is separate from values.
                        this.completer.set(new ArrayList(values));
                    } else {
                        Futures.checkState(this.isDone());
                    }
                }

            }
        } else {
            // A result arriving after completion is only expected when allMustSucceed let an
            // earlier failure finish the future.
            Futures.checkState(this.allMustSucceed, "Future was done before all dependencies completed");
        }
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        // futures is null once the combined future is done, so then only the delegate is
        // cancelled.
        List futures = this.futures;
        if (futures != null) {
            Iterator iterator = futures.iterator();

            while(iterator.hasNext()) {
                ListenableFuture future = (ListenableFuture)iterator.next();
                future.cancel(mayInterruptIfRunning);
            }
        }

        return this.delegate.cancel(mayInterruptIfRunning);
    }

    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    public boolean isDone() {
        return this.delegate.isDone();
    }

	@Override
	public void addListener(@NonNull Runnable listener, @NonNull Executor executor) {
    	this.delegate.addListener(listener, executor);
    }
}
