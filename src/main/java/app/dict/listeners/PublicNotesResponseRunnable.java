/*
 * Runnable carrying a PublicNoteListActivity and a DictNotesResponse into its native run, which
 * gets both only through these final fields.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.DictNotesResponse;

public final class PublicNotesResponseRunnable implements Runnable {
   public final PublicNoteListActivity activity;
   public final DictNotesResponse response;

   static {
      NativeUtil.classes2Ini0(1424);
   }

   /**
    * The response is stored by reference and without a null check, so run sees the same object the
    * caller passed.
    */
   public PublicNotesResponseRunnable(PublicNoteListActivity activity, DictNotesResponse response) {
      this.activity = activity;
      this.response = response;
   }

   @Override
   public final native void run();
}
