/*
 * Dismiss listener for the learning activity; the native onDismiss runs when a dialog it is set on
 * is dismissed, with that dialog passed in.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningDismissListener3 implements DialogInterface.OnDismissListener {
   public final ReciteLearningActivity activity;

   static {
      NativeUtil.classes3Ini0(398);
   }

   public ReciteLearningDismissListener3(ReciteLearningActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onDismiss(DialogInterface dialog);
}
