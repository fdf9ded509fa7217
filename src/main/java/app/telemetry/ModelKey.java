package app.telemetry;

import app.meta.Nullable2;

/**
 * Declares a final class overriding equals, which accepts a nullable argument, and hashCode.
 */
public final class ModelKey {
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
