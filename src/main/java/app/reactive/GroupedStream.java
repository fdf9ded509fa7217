package app.reactive;

import annotations.MaybeNull;

import io.reactivex.rxjava3.core.Flowable;

/**
 * A {@link Flowable} whose items share a key, available through {@link #getKey()}.
 *
 * @param <T> the type of item emitted by the {@code GroupedStream}
 * @param <K> the type of the key
 */
public abstract class GroupedStream<K, T> extends Flowable<T> {
    /**
     * Set once at construction and may be null; package-private, so same-package code reads it
     * directly.
     */
    final K key;

    /**
     * A null key is accepted without a check.
     */
    protected GroupedStream(@MaybeNull K key) {
        this.key = key;
    }

    /**
     * Returns the key of this {@code GroupedStream}.
     *
     * @return the key that is common to all items emitted by this {@code GroupedStream}
     */
    @MaybeNull

    public K getKey() {
        return key;
    }
}
