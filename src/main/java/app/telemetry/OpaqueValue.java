/*
 * A final class with no fields that overrides equals, taking a nullable argument, and hashCode.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class OpaqueValue {
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
