/*
 * Kotlin Function0 bound to one ReciteWebFragment. Its invoke is native, and the Object it returns
 * is whatever that native code produces.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import kotlin.jvm.functions.Function0;

public final class ReciteInvokeFunction implements Function0 {
    public final ReciteWebFragment host;

    public ReciteInvokeFunction(ReciteWebFragment host) { this.host = host; }

    @Override
    public native Object invoke();

    static { NativeUtil.classes3Ini0(0x14b); }
}
