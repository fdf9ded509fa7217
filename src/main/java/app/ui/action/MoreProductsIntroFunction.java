/*
 * Kotlin no-argument function (Function0) bound to one EuMoreProductsIntroActivity, so it can go
 * where a Kotlin lambda is expected; invoke returns an Object.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.EuMoreProductsIntroActivity;

import kotlin.jvm.functions.Function0;

public final class MoreProductsIntroFunction implements Function0 {
    public final EuMoreProductsIntroActivity activity;

    static {
        NativeUtil.classes2Ini0(913);
    }

    public MoreProductsIntroFunction(EuMoreProductsIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
