/*
 * Runnable that captures a recite home fragment and a BaseActivity together, so the native run has
 * both once it is posted or called.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.ui.ReciteHomeFragment;

public final class ReciteHostDictRunnable implements Runnable {
   public final ReciteHomeFragment host;
   public final BaseActivity dictActivity;

   static {
      NativeUtil.classes3Ini0(420);
   }

   /**
    * Both references are final; neither can change after construction.
    */
   public ReciteHostDictRunnable(ReciteHomeFragment host, BaseActivity dictActivity) {
      this.host = host;
      this.dictActivity = dictActivity;
   }

   @Override
   public final native void run();
}
