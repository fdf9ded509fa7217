/*
 * Stateless Function0 whose invoke is native, set up by NativeUtil on loading.
 */
package app.init;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class ElseSupplier implements Function0 {
    static {
        NativeUtil.classes3Ini0(522);
    }

    @Override
    public final native Object invoke();
}
