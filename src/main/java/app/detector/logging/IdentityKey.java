/*
 * Final key class that overrides both equals, which has a nullable parameter, and hashCode.
 */
package app.detector.logging;

import app.meta.Nullable2;

public final class IdentityKey {

    @Override
    public final boolean equals(@Nullable2 Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
