/*
 * Final class that overrides hashCode and equals, whose argument is annotated Nullable2.
 */
package vision.text.internal;

import app.meta.Nullable2;

public final class IdentityStub {

    @Override
    public final boolean equals(@Nullable2 final Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
