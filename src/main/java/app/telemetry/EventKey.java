/*
 * A final class whose only declared members override equals and hashCode.
 */
package app.telemetry;

import app.meta.Nullable2;

public final class EventKey {

    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
