/*
 * Builds a hash by multiplying the running value by 31 and adding each element's hash, so the
 * order of the calls changes the result.
 */
package app.signin.storage;

import app.annotation.InternalApi;
import app.checks.ReturnsRetained;
import app.meta.NotNull;
import app.meta.Nullable;

@InternalApi
public class HashBuilder {
    private int hash = 1;

    @NotNull
    @ReturnsRetained
    @InternalApi
    public HashBuilder addObject(@Nullable Object object) {
        hash = (hash * 31) + (object == null ? 0 : object.hashCode());
        return this;
    }

    @NotNull
    @ReturnsRetained
    public final HashBuilder addBoolean(boolean bool) {
        // Booleans add 1 or 0: starting at 1, addBoolean(true) gives 32, then addObject(null)
        // gives 992; large values wrap around in int arithmetic.
        hash = (hash * 31) + (bool ? 1 : 0);
        return this;
    }

    @InternalApi
    public int getHash() {
        return hash;
    }
}
