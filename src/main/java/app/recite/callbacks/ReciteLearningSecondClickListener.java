/*
 * A further learning activity click listener with its own static init number; the native onClick
 * receives the clicked view.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningSecondClickListener implements View.OnClickListener {
   public final ReciteLearningActivity activity;

   static {
      NativeUtil.classes3Ini0(478);
   }

   public ReciteLearningSecondClickListener(ReciteLearningActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onClick(View view);
}
