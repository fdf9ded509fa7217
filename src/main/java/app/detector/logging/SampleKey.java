/*
 * Final key type that overrides equals and hashCode; EncoderRegistry pairs it with
 * SampleKeyEncoder.
 */
package app.detector.logging;

import app.meta.Nullable2;

public final class SampleKey {
    @Override
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
