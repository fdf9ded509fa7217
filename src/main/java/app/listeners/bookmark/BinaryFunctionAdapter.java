/*
 * Stateless Kotlin two-argument function; the native invoke produces its Object result from the
 * two arguments alone, since no fields exist.
 */
package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function2;

public final class BinaryFunctionAdapter implements Function2 {

    static {
        NativeUtil.classes2Ini0(47);
    }
    @Override
    public final native Object invoke(Object first, Object second);
}
