/*
 * Function0 bound to a TransResultFragment; invoke has no parameters, so the stored host supplies
 * its context to the native body.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class TransResultInvokeFunction implements Function0 {

    public final TransResultFragment host;

    static {
        NativeUtil.classes2Ini0(1916);
    }

    public TransResultInvokeFunction(TransResultFragment host) {
        this.host = host;
    }

    @Override
    public final native Object invoke();
}
