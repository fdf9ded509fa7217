/*
 * Runnable that keeps only the recite home fragment, set at construction, for its native run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteHomeFragment;

public final class ReciteHostRunnable implements Runnable {
   public final ReciteHomeFragment host;

   static {
      NativeUtil.classes3Ini0(473);
   }

   public ReciteHostRunnable(ReciteHomeFragment host) {
      this.host = host;
   }

   @Override
   public final native void run();
}
