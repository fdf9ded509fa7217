/*
 * A final class that overrides equals and hashCode and declares no state of its own.
 */
package app.detector.logging;

import app.meta.Nullable2;

public final class EqualityValue
{
    @Override
    public final boolean equals(@Nullable2 final Object o) {
        throw null;
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
}
