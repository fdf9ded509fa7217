/*
 * Kotlin Function0 that closes over one DaldaRioLibActivity.StyleAdapter; invoke takes no
 * arguments, so the adapter stored here is the whole context of each call.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldaRioLibActivity;

import kotlin.jvm.functions.Function0;

public final class StyleAdapterInvoker implements Function0 {
    public final DaldaRioLibActivity.StyleAdapter styleAdapter;

    static {
        NativeUtil.classes2Ini0(684);
    }

    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();

    public StyleAdapterInvoker(DaldaRioLibActivity.StyleAdapter styleAdapter) {
        this.styleAdapter = styleAdapter;
    }
}
