/*
 * Runnable with no state; all its behaviour lies in the native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

public final class EmptyRunnable2 implements Runnable {
   static {
      NativeUtil.classes2Ini0(1404);
   }

   @Override
   public final native void run();
}
