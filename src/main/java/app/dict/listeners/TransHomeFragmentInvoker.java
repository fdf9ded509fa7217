/*
 * Kotlin Function0 bound to one TransHomeFragment with a native invoke that returns a plain
 * Object; it matches TransHomeFragmentSupplier except for its classes2Ini0 argument.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

import kotlin.jvm.functions.Function0;

public final class TransHomeFragmentInvoker implements Function0 {
    public final TransHomeFragment home;

    static {
        NativeUtil.classes2Ini0(1435);
    }

    public TransHomeFragmentInvoker(TransHomeFragment transHomeFragment) {
        this.home = transHomeFragment;
    }

    @Override
    public final native Object invoke();
}
