/*
 * Wraps an AIChatFragment in a Runnable, so code that accepts tasks can later trigger the native
 * run, which reaches the fragment through its field.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AIChatFragmentRunnable2 implements Runnable {
  public final AIChatFragment fragment;

  static {
    // Runs once when the class is initialized, before any constructor or run call, and passes
    // NativeUtil.classes2Ini0 this class's own fixed number.
    NativeUtil.classes2Ini0(722);
  }

  public AIChatFragmentRunnable2(AIChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void run();
}
