/*
 * Runnable carrying a PublicNoteListActivity and an Exception into its native run, so run receives
 * the exception later, on whatever thread executes it.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteErrorRunnable3 implements Runnable {
   public final PublicNoteListActivity activity;
   public final Exception error;

   static {
      NativeUtil.classes2Ini0(1372);
   }

   /**
    * The Exception is kept as given; null is not rejected.
    */
   public PublicNoteErrorRunnable3(PublicNoteListActivity activity, Exception error) {
      this.activity = activity;
      this.error = error;
   }

   @Override
   public final native void run();
}
