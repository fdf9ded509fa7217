/*
 * Kotlin no-argument function holding a TransAiAnalyseFragment, a type resolved from this same
 * package because it is not imported. Its invoke is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class DelegateFunction0 implements Function0 {
    static {
        NativeUtil.classes2Ini0(1515);
    }

    public final TransAiAnalyseFragment owner;

    public DelegateFunction0(final TransAiAnalyseFragment owner) {
        this.owner = owner;
    }

    @Override
    public final native Object invoke();
}
