/*
 * Wraps one logEvent call as a Runnable. The constructor stores the sink, timestamp, duration,
 * event context and completion source, and run forwards them to sink.logEvent.
 */
package app.remoteconfig;

import app.task.TaskCompletionSource;
import java.util.Date;

public final class DeferredLogTask implements Runnable {
  public final ContextHelper sink;
  public final Date timestamp;
  public final RequestTimer eventContext;
  public final long durationMs;
  public final TaskCompletionSource callback;

  public DeferredLogTask(
      ContextHelper sink,
      Date timestamp,
      long durationMs,
      RequestTimer eventContext,
      boolean unusedFlag,
      TaskCompletionSource callback) {
    this.sink = sink;
    this.timestamp = timestamp;
    this.durationMs = durationMs;
    this.eventContext = eventContext;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Passes the literal true as the fourth argument.
    sink.logEvent(timestamp, durationMs, eventContext, true, callback);
  }
}
