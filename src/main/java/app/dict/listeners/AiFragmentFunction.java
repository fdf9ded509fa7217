/*
 * Kotlin Function0 bound to one AiFragment; invoke is native and returns a plain Object, because
 * the class implements Function0 without a type argument.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class AiFragmentFunction implements Function0 {
    public final AiFragment owner;

    static {
        NativeUtil.classes2Ini0(1457);
    }

    public AiFragmentFunction(AiFragment aiFragment) {
        this.owner = aiFragment;
    }

    @Override
    public final native Object invoke();
}
