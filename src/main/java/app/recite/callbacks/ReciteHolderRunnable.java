/*
 * Runnable holding one ReciteBookSwitchDialog, captured at construction, for its native run
 * method.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

public final class ReciteHolderRunnable implements Runnable {
   public final ReciteBookSwitchDialog holder;

   static {
      NativeUtil.classes3Ini0(479);
   }

   public ReciteHolderRunnable(ReciteBookSwitchDialog holder) {
      this.holder = holder;
   }

   @Override
   public final native void run();
}
