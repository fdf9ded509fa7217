/*
 * Final class that overrides equals and hashCode, and marks the argument of equals as nullable.
 */
package app.inference.log;

import app.meta.Nullable2;

public final class StatsKey {
    @Override // java.lang.Object
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
