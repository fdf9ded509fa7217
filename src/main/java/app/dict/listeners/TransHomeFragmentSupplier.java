/*
 * Kotlin Function0 holding one TransHomeFragment in the field home; invoke is native and returns
 * an untyped Object, as in TransHomeFragmentInvoker.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

import kotlin.jvm.functions.Function0;

public final class TransHomeFragmentSupplier implements Function0 {
    public final TransHomeFragment home;

    static {
        NativeUtil.classes2Ini0(1468);
    }

    public TransHomeFragmentSupplier(TransHomeFragment transHomeFragment) {
        this.home = transHomeFragment;
    }

    @Override
    public final native Object invoke();
}
