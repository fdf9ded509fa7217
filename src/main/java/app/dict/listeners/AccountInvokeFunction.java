/*
 * Kotlin no-argument function object bound to an AccountFragment; whoever calls invoke gets the
 * native result back as a plain Object.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AccountFragment;

import kotlin.jvm.functions.Function0;

public final class AccountInvokeFunction implements Function0 {

    /**
     * Final and set once; the constructor does no null check, so a null fragment is stored as
     * given.
     */
    public final AccountFragment accountFragment;

    static {
        NativeUtil.classes2Ini0(701);
    }

    public AccountInvokeFunction(AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public final native Object invoke();
}
