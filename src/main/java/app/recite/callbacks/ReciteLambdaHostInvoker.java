/*
 * Function0 over a ReciteWebFragment, the same shape as ReciteInvokeFunction but a separate class.
 * It has its own native invoke and its own classes3Ini0 argument.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

import kotlin.jvm.functions.Function0;

public final class ReciteLambdaHostInvoker implements Function0 {
    public final ReciteWebFragment host;

    public ReciteLambdaHostInvoker(ReciteWebFragment host) { this.host = host; }

    @Override
    public native Object invoke();

    static { NativeUtil.classes3Ini0(0x2a); }
}
