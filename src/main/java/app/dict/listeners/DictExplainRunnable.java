/*
 * Runnable holding one DictExplainFragment in a final field; run is native and takes no arguments,
 * so the fragment is its only input.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class DictExplainRunnable implements Runnable {
   public final DictExplainFragment target;

   static {
      NativeUtil.classes2Ini0(1362);
   }

   public DictExplainRunnable(DictExplainFragment target) {
      this.target = target;
   }

   @Override
   public final native void run();
}
