/*
 * Runnable with no fields, whose behaviour is in the native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class PlainRunnable implements Runnable {
   static {
      NativeUtil.classes2Ini0(1465);
   }

   @Override
   public final native void run();
}
