/*
 * Converts a set of Scope objects into an array of their URI strings, checking the set for null
 * first.
 */
package com.google.android.gms.common.util;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Set;

import annotation.NonNull;
import keep.KeepForSdk;

@KeepForSdk
public final class ScopeUtils {
    private ScopeUtils() {
    }

    @NonNull
    @KeepForSdk
    public static String[] toScopeStrings(@NonNull final Set<Scope> scopes) {
        Preconditions.checkNotNull(scopes, "scopes can't be null.");
        // Output order follows the set's iteration order. An empty set yields an empty array, and
        // a null element throws at getScopeUri.
        final Scope[] array = scopes.toArray(new Scope[scopes.size()]);
        Preconditions.checkNotNull(array, "scopes can't be null.");
        final String[] scopeUris = new String[array.length];
        for (int i = 0; i < array.length; ++i) {
            scopeUris[i] = array[i].getScopeUri();
        }
        return scopeUris;
    }
}
