/*
 * Kotlin Function0 that captures a ReciteScreenHelper and a NativeRecite; invoke takes no
 * arguments, so those two fields are its only inputs, and it returns an Object.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.NativeRecite;

import kotlin.jvm.functions.Function0;

public final class DorteTixInvokeFunction implements Function0 {
    public final ReciteScreenHelper reciteScreenHelper;
    public final NativeRecite nativeRecite;

    static {
        NativeUtil.classes3Ini0(368);
    }

    public DorteTixInvokeFunction(ReciteScreenHelper reciteScreenHelper, NativeRecite nativeRecite) {
        this.reciteScreenHelper = reciteScreenHelper;
        this.nativeRecite = nativeRecite;
    }

    /**
     * Callers of this Function0 receive whatever Object the native body returns.
     */
    @Override // kotlin.jvm.functions.Function0
    public final native Object invoke();
}
