/*
 * Runnable whose run does nothing at all.
 */
package app.mlkit.loader;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {}
}
