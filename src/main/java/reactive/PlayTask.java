package reactive;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * What running a chain of playback steps (j6.c_2) hands back: once disposed, the chain's completion and error
 * actions no longer run.
 */
public final class PlayTask {
    /**
     * Atomic, so a dispose on one thread is seen by isDisposed on another; it never clears.
     */
    private final AtomicBoolean disposed = new AtomicBoolean();

    public void dispose() {
        disposed.set(true);
    }

    public boolean isDisposed() {
        return disposed.get();
    }
}
