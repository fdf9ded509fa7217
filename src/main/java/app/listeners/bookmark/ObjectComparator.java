package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

/**
 * Comparator that keeps a Function2 for comparing. The ordering result is produced by the
 * native compare.
 */
public final class ObjectComparator implements Comparator {
    public final Function2 compareFunction;

    public ObjectComparator(Function2 compareFunction) {
        this.compareFunction = compareFunction;
    }

    static {
        // Runs once when the class initializes, before the first compare call.
        NativeUtil.classes2Ini0(28);
    }
    @Override
    public final native int compare(Object o1, Object o2);
}
