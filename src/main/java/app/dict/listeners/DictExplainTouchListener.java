/*
 * Touch listener bound to a DictExplainFragment. Under View.OnTouchListener, a true result from
 * the native onTouch consumes the event and false lets the view handle it.
 */
package app.dict.listeners;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class DictExplainTouchListener implements View.OnTouchListener {
   public final DictExplainFragment target;

   static {
      // Class-initialization call, made before any listener exists.
      NativeUtil.classes2Ini0(1426);
   }

   public DictExplainTouchListener(DictExplainFragment target) {
      this.target = target;
   }

   @Override
   public final native boolean onTouch(View view, MotionEvent event);
}
