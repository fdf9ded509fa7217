package app.dict.listeners;

import androidx.core.app.NativeUtil;

import functions.BinaryFunction;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final BinaryFunction comparatorSource;

    static {
        NativeUtil.classes2Ini0(1545);
    }

    public ItemComparator(final BinaryFunction function) {
        this.comparatorSource = function;
    }

    @Override
    public final native int compare(final Object p0, final Object p1);
}
