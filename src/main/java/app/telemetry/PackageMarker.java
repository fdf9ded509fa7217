/*
 * Final class whose equals and hashCode overrides take the place of Object's identity-based
 * versions.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class PackageMarker {
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }
}
