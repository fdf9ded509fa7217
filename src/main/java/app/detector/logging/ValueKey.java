/*
 * Final class declaring just equals and hashCode overrides of Object.
 */
package app.detector.logging;

import app.meta.Nullable2;

public final class ValueKey {
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
