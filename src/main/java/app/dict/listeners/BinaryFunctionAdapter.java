/*
 * Stateless Kotlin two-argument function whose native invoke takes two raw Objects and returns
 * one.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function2;

public final class BinaryFunctionAdapter implements Function2 {
    static {
        NativeUtil.classes2Ini0(1512);
    }


    @Override
    public final native Object invoke(Object p1, Object p2);
}
