/*
 * A Kotlin Function0 that holds one ReciteWebFragment and produces a value from its natively
 * implemented invoke, so Kotlin code can accept it as a no-argument function.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import kotlin.jvm.functions.Function0;

public final class ActivityValueSupplier implements Function0 {
    public final ReciteWebFragment listener;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(608);
    }

    public ActivityValueSupplier(ReciteWebFragment listener) {
        this.listener = listener;
    }

    @Override
    public final native Object invoke();
}
