/*
 * Turns a set of API scopes into an array of their URI strings, in the set's iteration order.
 */
package app.util3;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.annotation.InternalApi;
import app.internal.Preconditions2;
import app.meta.NonNull;

@InternalApi
public final class ScopeUtils {

    private ScopeUtils() {
    }

    @InternalApi
    @NonNull
    public static String[] getScopeStrings(@NonNull Set<Scope> scopes) {
        // A null set fails here with the given message before any conversion.
        Preconditions2.checkNotNull(scopes, "scopes can't be null.");
        Scope[] scopeArray = scopes.toArray(new Scope[scopes.size()]);
        Preconditions2.checkNotNull(scopeArray, "scopes can't be null.");
        String[] scopeStrings = new String[scopeArray.length];
        for (int i = 0; i < scopeArray.length; i++) {
            scopeStrings[i] = scopeArray[i].getScopeUri();
        }
        return scopeStrings;
    }
}
