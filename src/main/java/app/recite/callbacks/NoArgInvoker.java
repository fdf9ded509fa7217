/*
 * Kotlin Function0 with no fields whose native invoke returns an Object.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class NoArgInvoker implements Function0 {
    @Override
    public native Object invoke();

    static { NativeUtil.classes3Ini0(0x9); }
}
