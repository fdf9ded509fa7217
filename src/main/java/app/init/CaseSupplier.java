/*
 * Stateless Function0 with a native invoke, prepared through NativeUtil at class load.
 */
package app.init;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class CaseSupplier implements Function0 {
    static {
        NativeUtil.classes3Ini0(72);
    }

    @Override
    public final native Object invoke();
}
