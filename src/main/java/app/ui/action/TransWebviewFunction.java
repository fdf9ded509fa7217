/*
 * Kotlin Function0 bound to one TransWebviewActivity; invoke takes no arguments and returns an
 * Object, so this can stand in for a Kotlin lambda.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.TransWebviewActivity;

import kotlin.jvm.functions.Function0;

public final class TransWebviewFunction implements Function0 {
    public final TransWebviewActivity activity;

    static {
        NativeUtil.classes2Ini0(75);
    }

    public TransWebviewFunction(TransWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
