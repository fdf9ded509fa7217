/*
 * Stateless zero-argument Kotlin function whose native invoke returns an Object without any
 * fields.
 */
package app.listeners.bookmark;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier implements Function0 {

    static {
        NativeUtil.classes2Ini0(458);
    }
    @Override
    public final native Object invoke();
}
