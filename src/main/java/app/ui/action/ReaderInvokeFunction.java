/*
 * Kotlin Function0 bound to a CommonReaderActivity, callable as a no-argument lambda. Its invoke
 * is native and returns an Object.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

import kotlin.jvm.functions.Function0;

public final class ReaderInvokeFunction implements Function0 {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(5);
    }

    public ReaderInvokeFunction(CommonReaderActivity commonReaderActivity) {
        this.activity = commonReaderActivity;
    }

    @Override
    public final native Object invoke();
}
