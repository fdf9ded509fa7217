package app.mlkit.loader;

import java.util.concurrent.Executor;

import app.task.CancellationSource;
import app.task.AbstractCancellationToken;
import app.task.TaskCompletionSource;

/**
 * Executors wrapper which watches for {@link RuntimeException}s thrown on submission and also
 * potential lifecycle cancellation and handles them appropriately.
 */
public final class RejectionAwareExecutor implements Executor {

  public final Executor delegate;
  public final AbstractCancellationToken token;
  public final CancellationSource cancellation;
  public final TaskCompletionSource completer;

  public RejectionAwareExecutor(
      Executor delegate,
      AbstractCancellationToken token,
      CancellationSource cancellation,
      TaskCompletionSource completer) {
    this.delegate = delegate;
    this.token = token;
    this.cancellation = cancellation;
    this.completer = completer;
  }

  @Override
  public void execute(Runnable task) {
    try {
      delegate.execute(task);
    } catch (RuntimeException e) {
      // If the lifecycle already ended, the rejection becomes a cancellation instead of an error
      // result.
      if (token.isComplete()) {
        cancellation.cancel();
        // No point in Triggering completer since we're cancelled, just re-throw.
      } else {
        completer.setException(e);
      }

      // Rethrown in both branches so the submitting code still sees the rejection.
      throw e;
    }
  }
}
