/*
 * Click handler over the same ActionFragment type as JumpClickListener, with an identical field
 * but its own native onClick and separate class initialization.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class JumpClickListener2 implements View.OnClickListener {

  public final ActionFragment holder;

  static {
    // Binds the native method bodies of this class.
    NativeUtil.classes2Ini0(1958);
  }

  public JumpClickListener2(ActionFragment holder) {
    this.holder = holder;
  }

  @Override
  public final native void onClick(View view);
}
