package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

// Orders scopes by the string each one yields.
final class new_ implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Uses plain String.compareTo, so ordering is case-sensitive and by UTF-16 code unit.
        return ((Scope) obj).getScopeUri().compareTo(((Scope) obj2).getScopeUri());
    }
}
