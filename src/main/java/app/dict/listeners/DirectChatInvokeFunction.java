/*
 * Kotlin Function0 bound to a DirectChatFragment; invoke takes no arguments, so the stored target
 * is all the context the native body gets from this object.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

import kotlin.jvm.functions.Function0;

public final class DirectChatInvokeFunction implements Function0 {

    public final DirectChatFragment target;

    static {
        NativeUtil.classes2Ini0(1937);
    }

    public DirectChatInvokeFunction(DirectChatFragment target) {
        this.target = target;
    }

    @Override
    public final native Object invoke();
}
