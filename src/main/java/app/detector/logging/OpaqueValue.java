/*
 * Fieldless final class overriding equals, with a nullable argument, and hashCode.
 */
package app.detector.logging;

import app.meta.Nullable2;

public final class OpaqueValue {

    @Override
    public final boolean equals(@Nullable2 Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
