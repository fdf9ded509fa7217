package app.telemetry;

import app.meta.MaybeNull;

/**
 * Declares InferenceEvent, the final type InferenceEventEncoder casts to; it overrides hashCode
 * and equals.
 */
public final class InferenceEvent {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(@MaybeNull Object obj) {
        throw null;
    }
}
