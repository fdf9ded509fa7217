/*
 * Runnable that captures the learning activity at construction and leaves all of its work to the
 * native run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningRunnable3 implements Runnable {
   public final ReciteLearningActivity activity;

   static {
      NativeUtil.classes3Ini0(424);
   }

   public ReciteLearningRunnable3(ReciteLearningActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void run();
}
