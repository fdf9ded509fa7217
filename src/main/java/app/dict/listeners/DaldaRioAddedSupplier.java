package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldaRioAddedActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin Function0 that supplies a value computed with the captured DaldaRioAddedActivity.
 */
public final class DaldaRioAddedSupplier implements Function0 {
    public final DaldaRioAddedActivity activity;

    static {
        // Runs once at class initialization, before any invoke call.
        NativeUtil.classes2Ini0(1597);
    }

    public DaldaRioAddedSupplier(DaldaRioAddedActivity activity) {
        this.activity = activity;
    }

    /**
     * The returned Object's type is decided by native code.
     */
    @Override
    public final native Object invoke();
}
