package core.support;

/** Provides {@link ExecutorFactory} implementation. */
public final class ExecutorProvider {
  /**
   * Mutable only through the volatile field, which this class never reassigns.
   */
  private static final ExecutorFactory DEFAULT = new DefaultExecutorFactory();

  private static volatile ExecutorFactory mCurrent = DEFAULT;

  /** Returns the current executor factory implementation */
  public static ExecutorFactory get() {
    return mCurrent;
  }
}
