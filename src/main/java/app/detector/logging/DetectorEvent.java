/*
 * Final event type that overrides equals and hashCode; EncoderRegistry pairs it with
 * DetectorEventEncoder.
 */
package app.detector.logging;

import app.meta.Nullable2;

public final class DetectorEvent {
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
