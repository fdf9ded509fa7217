package app.detector.logging;

import app.meta.Nullable2;

/**
 * Adding an instance to a HashSet or HashMap throws, because hashCode throws.
 */
public final class ValueHolder2 {
    // Both methods always fail with a NullPointerException.
    @Override
    public final boolean equals(@Nullable2 Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
