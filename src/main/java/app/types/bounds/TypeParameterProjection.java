/*
 * Pairs a type parameter with two ErrorDetails values, one for its in projection and one for its
 * out projection, and rejects null for any of the three at construction. The class is visible only
 * inside app.types.bounds. areProjectionsEqual lets callers ask whether both projections compare
 * equal under the shared ProjectionEquality rule.
 */
package app.types.bounds;

import org.jetbrains.annotations.NotNull;

import typeparams.TypeParameter;

import kotlin.jvm.internal.Intrinsics;

import equality.ProjectionEquality;

import errors.ErrorDetails;

/**
 * A type parameter together with its in and out projections.
 */
final class TypeParameterProjection {
    @NotNull
    private final TypeParameter typeParameter;
    @NotNull
    private final ErrorDetails inProjection;
    @NotNull
    private final ErrorDetails outProjection;

    public TypeParameterProjection(@NotNull TypeParameter typeParameter, @NotNull ErrorDetails inProjection, @NotNull ErrorDetails outProjection) {
        // All three checks run before any field is set, so a null argument throws with that
        // parameter's name and no half-built object exists.
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }

    @NotNull
    public final ErrorDetails getInProjection() {
        return this.inProjection;
    }

    @NotNull
    public final ErrorDetails getOutProjection() {
        return this.outProjection;
    }

    @NotNull
    public final TypeParameter getTypeParameter() {
        return this.typeParameter;
    }

    /**
     * Only the two projections are compared; the type parameter takes no part in the result.
     */
    public final boolean areProjectionsEqual() {
        return ProjectionEquality.INSTANCE.areEqual(this.inProjection, this.outProjection);
    }
}
