/*
 * Runnable pairing an AITranscribeEditActivity with one EditText; run is native and reaches both
 * through final fields.
 */
package app.dict.listeners;

import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeEditRunnable implements Runnable {
   public final AITranscribeEditActivity activity;
   public final EditText editText;

   static {
      NativeUtil.classes2Ini0(1475);
   }

   /**
    * The EditText is held by reference, so run sees its content as of when run executes, not as of
    * construction.
    */
   public TranscribeEditRunnable(AITranscribeEditActivity activity, EditText editText) {
      this.activity = activity;
      this.editText = editText;
   }

   @Override
   public final native void run();
}
