/*
 * Single-method callback that is handed a ViewHost of type T, which is declared non-null.
 */
package app.fragment;

import app.annotation.InternalApi;
import app.nullness.NonNull;

@InternalApi
public interface OnDelegateCallback<T extends ViewHost> {
    @InternalApi
    void onDelegate(@NonNull T t);
}
