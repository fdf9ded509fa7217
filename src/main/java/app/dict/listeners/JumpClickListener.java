/*
 * Click handler holding an ActionFragment from this same package as holder. Clicks go to a native
 * onClick along with the tapped view.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class JumpClickListener implements View.OnClickListener {

  public final ActionFragment holder;

  static {
    // Binds the native method bodies of this class.
    NativeUtil.classes2Ini0(1928);
  }

  public JumpClickListener(ActionFragment holder) {
    this.holder = holder;
  }

  @Override
  public final native void onClick(View view);
}
