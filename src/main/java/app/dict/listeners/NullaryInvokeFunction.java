/*
 * Kotlin Function0 with no captured state. invoke is native and returns Object.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class NullaryInvokeFunction implements Function0 {

    static {
        NativeUtil.classes2Ini0(1715);
    }

    @Override
    public final native Object invoke();
}
