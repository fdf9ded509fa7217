/*
 * Same shape as DaldaRioFinishRunnable: one final activity field and a native run, with its own
 * number passed to classes2Ini0 in the static block.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldaRioAddedActivity;

/**
 * Runnable bound to one DaldaRioAddedActivity; run is native.
 */
public final class DaldaRioRunnable implements Runnable {
   public final DaldaRioAddedActivity activity;

   static {
      NativeUtil.classes2Ini0(1390);
   }

   /**
    * The activity is stored as passed, without a null check.
    */
   public DaldaRioRunnable(DaldaRioAddedActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void run();
}
