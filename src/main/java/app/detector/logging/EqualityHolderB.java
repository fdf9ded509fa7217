/*
 * Final class that declares its own equals and hashCode; the parameter of equals is annotated
 * Nullable2.
 */
package app.detector.logging;

public final class EqualityHolderB {

    @Override
    public final boolean equals(@annotations.Nullable2 Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
