package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

/**
 * Function0 bound to an AIChatFragment.
 */
public final class AIChatSupplier
        implements Function0 {
    public final AIChatFragment fragment;

    static {
        NativeUtil.classes2Ini0(661);
    }

    /** Creates a new function for the fragment. */
    public AIChatSupplier(AIChatFragment fragment) { this.fragment = fragment; }

    @Override
    public final native Object invoke();
}
