/*
 * Runnable holding one View in a final field, which is the only input to its native run.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ViewRunnable2 implements Runnable {
   public final View view;

   static {
      NativeUtil.classes2Ini0(1422);
   }

   public ViewRunnable2(View view) {
      this.view = view;
   }

   @Override
   public final native void run();
}
