/*
 * Declares a final class that overrides equals and hashCode from Object.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class EqualityStubFour {
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
