/*
 * Shared do-nothing TimingTracker: start returns the same instance, and recording or closing has
 * no effect.
 */
package app.detector.logging;

/**
 * No-op timer implementation.
 */
final class NoOpTimer extends TimingTracker {

    private static final NoOpTimer INSTANCE = new NoOpTimer("unusedTag");

    private NoOpTimer(String tag) {
        // The tag argument is ignored; the instance gets the fixed tag "unusedTag" and a null
        // second argument.
        super("unusedTag", null);
    }

    static NoOpTimer getInstance() {
        return INSTANCE;
    }

    @Override
    public final TimingTracker start() {
        return this;
    }

    @Override
    public final void recordDuration(long time) {
    }

    @Override
    public final void recordSince(long time) {
    }

    @Override
    public final void close() {
    }
}
