/*
 * Contract for types that yield a T from freeze and report validity.
 */
package app.data;

import app.meta.NonNull;

public interface Freezable<T> {
    @NonNull
    T freeze();

    boolean isDataValid();
}
