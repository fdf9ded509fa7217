/*
 * Final class whose only members are overrides of equals and hashCode.
 */
package vision.text.internal;

public final class ValueHolderTwo {
    @Override
    public final boolean equals(@app.meta.Nullable2 Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
