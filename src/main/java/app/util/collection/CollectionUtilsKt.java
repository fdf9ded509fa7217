/*
 * Merges collections into an insertion-ordered set, reusing inputs where it can, and filters
 * scopes down to the non-null, non-default entries.
 */
package app.util.collection;

import annotations.NonNull;
import annotations.Nullable2;

import config.ConfigManager;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

import scope.Scope;

public final class CollectionUtilsKt {
    // Adds all elements to target, reusing target itself when it is already a LinkedHashSet.
    @Nullable2
    public static final <T> Collection<T> plusAll(@Nullable2 Collection<? extends T> target, @NonNull Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        // An empty collection returns target untouched, which may be null. A null target returns
        // collection itself rather than a copy, so later changes through either reference are
        // shared.
        if (collection.isEmpty()) {
            return (Collection<T>) target;
        }
        if (target == null) {
            return (Collection<T>) collection;
        }
        if (target instanceof LinkedHashSet) {
            ((LinkedHashSet) target).addAll(collection);
            return (Collection<T>) target;
        }
        // Otherwise target is copied first, then collection is added; for example, list [a, b]
        // plus [b, c] gives {a, b, c}.
        AbstractCollection merged = new LinkedHashSet<>(target);
        merged.addAll(collection);
        return merged;
    }

    // Keeps only the scopes that are neither null nor the default instance.
    @NonNull
    public static final ConfigManager<Scope> withoutNullOrDefault(@NonNull Iterable<? extends Scope> scopes) {
        Intrinsics.checkNotNullParameter(scopes, "scopes");
        ConfigManager<Scope> result = new ConfigManager<>();
        for (Object next : scopes) {
            Scope item = (Scope) next;
            // The check against DEFAULT compares identity, so an equal but distinct scope is kept.
            // Survivors are added in iteration order.
            if (item != null && item != Scope.AudioSessionManager.DEFAULT) {
                result.add(item);
            }
        }
        return result;
    }
}
