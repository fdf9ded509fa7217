package app.detector.logging;

import app.meta.Nullable2;

/**
 * Overrides equals, argument annotated Nullable2, and hashCode; holds no fields or other methods.
 */
public final class PublicTag {
    @Override // java.lang.Object
    public final boolean equals(@Nullable2 Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
