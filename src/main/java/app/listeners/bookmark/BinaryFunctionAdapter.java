package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import functions.BinaryFunction;

/**
 * Stateless two-argument function. Its result comes entirely from the native invoke.
 */
public final class BinaryFunctionAdapter implements BinaryFunction {

    static {
        // Runs once on class initialization, before invoke.
        NativeUtil.classes2Ini0(47);
    }
    @Override
    public final native Object invoke(Object first, Object second);
}
