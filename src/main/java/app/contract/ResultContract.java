/*
 * Defines a generic contract that turns an input into an Intent and maps a result code plus an
 * optional Intent to an output. ResultBox wraps a single value.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import nullness.MaybeNull;
import nullness.NeverNull;

public abstract class ResultContract<I, O> {

    @NeverNull
    public abstract Intent buildIntent(@NeverNull Context context, I i);

    public abstract O readResult(int i, @MaybeNull Intent intent);

    public static final class ResultBox<T> {

        private final T value;

        public ResultBox(T t) {
            this.value = t;
        }

        public final T getValue() {
            return this.value;
        }
    }

    /**
     * Returns null unless a subclass overrides it to supply a boxed result.
     */
    @MaybeNull
    public ResultBox<O> getImmediateResult(@NeverNull Context context, I i) {
        return null;
    }
}
