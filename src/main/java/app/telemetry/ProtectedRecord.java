package app.telemetry;

import app.meta.Nullable2;

/**
 * Overrides equals and hashCode as a pair, as the Object contract expects.
 */
public final class ProtectedRecord {
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }
}
