/*
 * Click listener bound to the learning activity; the native onClick gets the view as its argument
 * and the activity from the final field.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningClickListener5 implements View.OnClickListener {
   public final ReciteLearningActivity activity;

   static {
      NativeUtil.classes3Ini0(476);
   }

   public ReciteLearningClickListener5(ReciteLearningActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onClick(View view);
}
