/*
 * Final class whose equals and hashCode keep Object's identity semantics, so two instances are
 * equal only when they are the same object.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class ProtectedRecord {
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
