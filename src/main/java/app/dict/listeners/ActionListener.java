/*
 * Adapts an ActionHost to the ActionCallback interface; each onAction call goes to the native
 * method, which can reach the host through its field.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import action.ActionCallback;

public final class ActionListener implements ActionCallback {
  public final ActionHost action;

  static {
    NativeUtil.classes2Ini0(1665);
  }

  public ActionListener(ActionHost action) {
    this.action = action;
  }

  @Override
  public final native void onAction(Object obj);
}
