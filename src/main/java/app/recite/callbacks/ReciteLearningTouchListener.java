/*
 * Touch listener for the learning activity; the native onTouch returns a boolean that, per
 * View.OnTouchListener, tells whether the event was consumed.
 */
package app.recite.callbacks;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

public final class ReciteLearningTouchListener implements View.OnTouchListener {
   public final ReciteLearningActivity activity;

   static {
      NativeUtil.classes3Ini0(423);
   }

   public ReciteLearningTouchListener(ReciteLearningActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native boolean onTouch(View view, MotionEvent event);
}
