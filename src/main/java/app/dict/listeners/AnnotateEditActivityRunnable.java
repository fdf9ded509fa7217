/*
 * Runnable bound to an AnnotateEditActivity; whoever schedules it chooses the thread, and the
 * native run then acts through the stored activity reference.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditActivityRunnable implements Runnable {
  public final AnnotateEditActivity activity;

  static {
    NativeUtil.classes2Ini0(1621);
  }

  public AnnotateEditActivityRunnable(AnnotateEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void run();
}
