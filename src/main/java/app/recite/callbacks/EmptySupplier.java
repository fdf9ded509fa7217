/*
 * Kotlin Function0 with no fields; its native invoke takes no arguments and returns an Object.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class EmptySupplier implements Function0 {

    static {
        NativeUtil.classes3Ini0(240);
    }

    @Override
    public final native Object invoke();
}
