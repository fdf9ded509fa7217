/*
 * Runnable that carries an AiWriterFragment together with a position and an enabled flag, all
 * three fixed when it is built.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterFragmentPositionRunnable implements Runnable {
  public final int position;
  public final AiWriterFragment fragment;
  public final boolean enabled;

  static {
    NativeUtil.classes2Ini0(1653);
  }

  /**
   * The values go into final fields here, so run sees the position and flag as they were at
   * construction, even if the caller's state changes before run executes.
   */
  public AiWriterFragmentPositionRunnable(AiWriterFragment fragment, int position, boolean enabled) {
    this.fragment = fragment;
    this.position = position;
    this.enabled = enabled;
  }

  @Override
  public final native void run();
}
