package app.listeners.regsuccess;

import androidx.core.app.NativeUtil;

import java.util.function.ToLongFunction;

/**
 * Stateless long extractor for an untyped object; the mapping is native.
 */
public final class LongValueFunction implements ToLongFunction {
    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(1716);
    }

    @Override
    public final native long applyAsLong(Object obj);
}
