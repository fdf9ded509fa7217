/*
 * Kotlin Function0 that holds a DaldaRioLibActivity.StyleAdapter; the native invoke takes no
 * arguments and returns a plain Object, so Java callers must cast it.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldaRioLibActivity;

import kotlin.jvm.functions.Function0;

public final class StyleAdapterSupplier implements Function0 {
    public final DaldaRioLibActivity.StyleAdapter adapter;

    static {
        NativeUtil.classes2Ini0(794);
    }

    public StyleAdapterSupplier(DaldaRioLibActivity.StyleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native Object invoke();
}
