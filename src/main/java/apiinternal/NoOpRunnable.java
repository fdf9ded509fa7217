package apiinternal;

/**
 * A {@link Runnable} which does nothing when executed.
 */
public final class NoOpRunnable implements Runnable {
    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    private NoOpRunnable() {
    }

    public final void run() {
    }
}
