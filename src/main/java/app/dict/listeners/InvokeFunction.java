/*
 * Stateless Kotlin Function0; with no fields, the native body of invoke receives no captured
 * context.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class InvokeFunction implements Function0 {

    static {
        NativeUtil.classes2Ini0(740);
    }

    @Override
    public final native Object invoke();
}
