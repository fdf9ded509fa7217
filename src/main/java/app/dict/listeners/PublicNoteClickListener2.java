/*
 * Click listener tying one PublicNoteListActivity to one PublicDictNote, so each instance stands
 * for a single note; onClick is native and gets the clicked View.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;

public final class PublicNoteClickListener2 implements View.OnClickListener {
   public final PublicNoteListActivity activity;
   public final PublicDictNote note;

   static {
      NativeUtil.classes2Ini0(1394);
   }

   /**
    * Both are stored as passed, and because the fields are final, each note needs its own
    * listener.
    */
   public PublicNoteClickListener2(PublicNoteListActivity activity, PublicDictNote note) {
      this.activity = activity;
      this.note = note;
   }

   @Override
   public final native void onClick(View view);
}
