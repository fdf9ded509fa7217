/*
 * ActionCallback bound to a DictBaseActivity; onAction takes any Object, so callers may pass
 * values of any type to the native method.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;

import action.ActionCallback;

public final class DictActionListener implements ActionCallback {
  public final DictBaseActivity owner;

  static {
    NativeUtil.classes2Ini0(1657);
  }

  public DictActionListener(DictBaseActivity owner) {
    this.owner = owner;
  }

  @Override
  public final native void onAction(Object any);
}
