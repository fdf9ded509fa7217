/*
 * Wraps an activity in a Function0 whose invoke is native. Loading the class first calls a
 * NativeUtil initializer with a constant.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldaRioLibActivity;

import kotlin.jvm.functions.Function0;

public final class DaldaRioLibInvoker implements Function0 {
    public final DaldaRioLibActivity activity;

    static {
        NativeUtil.classes2Ini0(1367);
    }

    public DaldaRioLibInvoker(DaldaRioLibActivity daldaRioLibActivity) {
        this.activity = daldaRioLibActivity;
    }

    @Override
    public final native Object invoke();
}
