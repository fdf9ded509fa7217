/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator. The native compare must
 * return a negative, zero or positive int, per the Comparator contract.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final Function2 comparatorSource;

    static {
        NativeUtil.classes2Ini0(1545);
    }

    public ItemComparator(final Function2 function) {
        this.comparatorSource = function;
    }

    @Override
    public final native int compare(final Object p0, final Object p1);
}
