/*
 * Click listener bound to a control config activity, an index, a mode and a dialog, all fixed at
 * construction for use by the native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class GameControlClickListener implements View.OnClickListener {
   public final int index;
   public final JalveTraControlConfigActivity activity;
   public final int mode;
   public final androidx.appcompat.app.AlertDialog dialog;

   static {
      NativeUtil.classes3Ini0(481);
   }

   /**
    * Every field is final, so one instance serves exactly one index, mode and dialog combination.
    */
   public GameControlClickListener(int index, JalveTraControlConfigActivity activity, int mode, androidx.appcompat.app.AlertDialog dialog) {
      this.index = index;
      this.activity = activity;
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final native void onClick(View view);
}
