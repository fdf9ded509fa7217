/*
 * Raw Comparator with a native compare. By the Comparator contract, it returns a negative, zero or
 * positive value for less, equal or greater.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

public final class ObjectComparator implements Comparator {
    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1863);
    }

    @Override
    public final native int compare(Object obj, Object obj2);
}
