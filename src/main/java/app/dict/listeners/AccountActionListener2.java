/*
 * ActionCallback bound to an AccountFragment, which is fixed at construction. Each onAction call
 * passes an untyped Object to the native handler.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

public final class AccountActionListener2 implements action.ActionCallback {
    public final AccountFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1886);
    }

    public AccountActionListener2(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onAction(Object obj);
}
