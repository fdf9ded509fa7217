/*
 * ActionCallback tied to one AccountFragment. onAction receives an untyped Object, so the native
 * body interprets that argument itself; the fragment reference is set once in the constructor.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

import com.altatro.dict.activity.dict.AccountFragment;

public final class AccountActionListener implements ActionCallback {

  public final AccountFragment accountFragment;

  static {
    // Binds the native method bodies of this class.
    NativeUtil.classes2Ini0(1924);
  }

  public AccountActionListener(AccountFragment accountFragment) {
    this.accountFragment = accountFragment;
  }

  @Override
  public final native void onAction(Object action);

}
