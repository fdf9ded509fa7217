/*
 * Holds an immutable pair of lower and upper values of any type, with value equality, a matching
 * hash and a readable string. Either value may be null, and component1 and component2 let Kotlin
 * destructure it as (lower, upper).
 */
package app.types.bounds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lower and upper bounds of an approximation.
 */
public final class ApproximationBounds<T> {
    private final T lower;
    private final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final T getLower() {
        return this.lower;
    }

    public final T getUpper() {
        return this.upper;
    }

    public final T component1() {
        return this.lower;
    }

    public final T component2() {
        return this.upper;
    }

    @Override
    @NotNull
    public String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
    }

    @Override
    public int hashCode() {
        // A null half counts as 0, so bounds of (null, null) hash to 0; with a lower hash of 2 and
        // an upper hash of 5 the result is 2 * 31 + 5 = 67.
        return ((this.lower == null ? 0 : this.lower.hashCode()) * 31) + (this.upper != null ? this.upper.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApproximationBounds)) {
            return false;
        } else {
            // The raw cast ignores the type argument, so bounds of different element types are
            // equal whenever both halves match; areEqual treats two nulls as equal and otherwise
            // calls equals on the first value.
            ApproximationBounds otherBounds = (ApproximationBounds) other;
            if (!Intrinsics.areEqual(this.lower, otherBounds.lower)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.upper, otherBounds.upper);
            }
        }
    }
}
