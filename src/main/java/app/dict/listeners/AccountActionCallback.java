/*
 * Action callback that keeps the AccountFragment it was built with and hands each action payload
 * to the native onAction, which reaches the fragment through the public field.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

import action.ActionCallback;

public final class AccountActionCallback implements ActionCallback {

    public final AccountFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1794);
    }

    public AccountActionCallback(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onAction(Object payload);
}
