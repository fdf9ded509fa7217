package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Makes a Lazy from its initializer; hands on to kotlin.LazyKt.lazy (synchronized, computed once).
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        // The initializer runs at most once, on first getValue, under a lock; if it throws, the
        // next getValue tries again.
        final kotlin.Lazy<? extends T> lazy = LazyKt.lazy(initializer);
        // A wrapper is needed because kotlin.Lazy isn't itself a lazy.Lazy.
        return new Lazy<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return create(initializer);
    }
}
