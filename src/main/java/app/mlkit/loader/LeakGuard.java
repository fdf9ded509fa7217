/*
 * Watches one object and, when its registered cleanup action runs before close has been called,
 * logs a leaked-handle event tagged with the holder's code; either way the supplied runnable then
 * runs. Closing a guard marks it closed and triggers that same cleanup action directly, so the
 * runnable also serves as the normal release path. The factory binds every guard it creates to one
 * shared ReferenceCleaner and to the log sink named "common".
 */
package app.mlkit.loader;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.annotation.InternalApi;
import app.inference.log.ClientBuilder;
import app.inference.log.ClientInfo;
import app.inference.log.LogCode;
import app.inference.log.LogProvider;
import app.inference.log.LogSink;
import app.inference.log.LogWriter;
import app.inference.log.MetadataBuilder;
import app.meta.NonNull;

/**
 * Utility used to notify about Java object leakage.
 *
 */
@InternalApi
public class LeakGuard implements Closeable {

  @InternalApi
  public static final int LEAK_CODE = 1;
  /**
   * Set by close just before the cleanup action is triggered, so a closed guard skips the leak log
   * and only runs the runnable.
   */
  private final AtomicBoolean closed = new AtomicBoolean();
  private final ReferenceCleaner.Cleanable cleanupRef;
  private final String description;

  LeakGuard(
      @NonNull Object leaker,
      int holderCode,
      @NonNull ReferenceCleaner referenceCleaner,
      @NonNull Runnable runnable,
      @NonNull LogSink logSink) {
    // The lambda below captures this string rather than the leaker, so the cleanup action itself
    // holds no reference to the watched object.
    this.description = leaker.toString();
    cleanupRef =
        referenceCleaner.register(
            leaker,
            () -> {
              if (!closed.get()) {
                // The formatted message is not used.
                String.format(Locale.ENGLISH, "%s has not been closed", description);
                ClientBuilder clientBuilder = new ClientBuilder();
                MetadataBuilder metadataBuilder = new MetadataBuilder();
                // The caller's int holder code, converted through LogCode.fromInt, is the only
                // metadata attached to the leak event.
                metadataBuilder.setCode(LogCode.fromInt(holderCode));
                clientBuilder.setMetadata(metadataBuilder.build());
                logSink.log(LogWriter.forEvent(clientBuilder), ClientInfo.HANDLE_LEAKED);
              }
              // Runs whether or not a leak was logged, so release happens on both the closed and
              // the unclosed path.
              runnable.run();
            });
  }

  @Override
  public final void close() {
    // The flag must be set before clean() so that the cleanup action sees the guard as closed and
    // logs nothing.
    closed.set(true);
    cleanupRef.clean();
  }

  /** Factory class for instantiation of {@link LeakGuard} instances. */
  @InternalApi
  public static class Factory {

    private final ReferenceCleaner tracker;

    public Factory(@NonNull ReferenceCleaner tracker) {
      this.tracker = tracker;
    }

    @NonNull
    @InternalApi
    public LeakGuard create(@NonNull Object leaker, int holderCode, @NonNull Runnable runnable) {
      return new LeakGuard(
          leaker, holderCode, tracker, runnable, LogProvider.getSink("common"));
    }
  }
}
