package app.inference.log;

import app.meta.Nullable2;

/**
 * A final class with a public no-argument constructor that overrides equals and hashCode.
 */
public final class OpaqueValue {

    public OpaqueValue() {
    }

    @Override
    public final boolean equals(@Nullable2 Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
