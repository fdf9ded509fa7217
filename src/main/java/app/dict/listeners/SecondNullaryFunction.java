/*
 * Kotlin Function0 with no fields. Its native invoke takes no arguments and returns Object.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class SecondNullaryFunction implements Function0 {
    @Override
    public final native Object invoke();

    static {
        NativeUtil.classes2Ini0(1712);
    }
}
