/*
 * Runnable that holds only an AiWriterFragment; unlike the position variant it carries no extra
 * arguments, so the native run works from the fragment alone.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterFragmentRunnable implements Runnable {
  public final AiWriterFragment fragment;

  static {
    NativeUtil.classes2Ini0(1654);
  }

  public AiWriterFragmentRunnable(AiWriterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void run();
}
