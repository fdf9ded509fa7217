package app.telemetry;

import app.meta.MaybeNull;

/**
 * equals and hashCode are overridden as a pair.
 */
public final class ValueRecord {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(@MaybeNull Object obj) {
        throw null;
    }
}
