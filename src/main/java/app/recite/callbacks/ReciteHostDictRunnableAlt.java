/*
 * Runnable capturing the same pair as its sibling, a home fragment and a BaseActivity, but with
 * its own static init number and its own native run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

public final class ReciteHostDictRunnableAlt implements Runnable {
   public final ReciteHomeFragment host;
   public final BaseActivity dictActivity;

   static {
      NativeUtil.classes3Ini0(399);
   }

   /**
    * Both values are fixed here and stay fixed.
    */
   public ReciteHostDictRunnableAlt(ReciteHomeFragment host, BaseActivity dictActivity) {
      this.host = host;
      this.dictActivity = dictActivity;
   }

   @Override
   public final native void run();
}
