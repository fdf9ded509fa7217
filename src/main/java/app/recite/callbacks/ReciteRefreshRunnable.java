/*
 * Runnable capturing a web fragment, a string and an autoSelect flag at construction, so the
 * native run sees exactly the values given then.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

public final class ReciteRefreshRunnable implements Runnable {
   public final ReciteWebFragment host;
   public final String text;
   public final boolean autoSelect;

   static {
      NativeUtil.classes3Ini0(71);
   }

   public ReciteRefreshRunnable(ReciteWebFragment host, String text, boolean autoSelect) {
      this.host = host;
      this.text = text;
      this.autoSelect = autoSelect;
   }

   @Override
   public final native void run();
}
