/*
 * Runnable that captures a LordeViaActivity and a string when built, so the native run uses those
 * same values whenever it executes.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.LordeViaActivity;

public final class LordeViaRunnable2 implements Runnable {
   public final LordeViaActivity activity;
   public final String text;

   static {
      NativeUtil.classes3Ini0(470);
   }

   public LordeViaRunnable2(LordeViaActivity activity, String text) {
      this.activity = activity;
      this.text = text;
   }

   @Override
   public final native void run();
}
