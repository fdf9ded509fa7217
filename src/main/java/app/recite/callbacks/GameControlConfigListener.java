/*
 * Adapts the control config activity to DpadHandler.IntCallback, passing each key action's int
 * index to the native onKeyAction.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import app.input.dpad.DpadHandler;
import com.altatro.recite.ui.JalveTraControlConfigActivity;

public final class GameControlConfigListener implements DpadHandler.IntCallback {
   public final JalveTraControlConfigActivity activity;

   static {
      NativeUtil.classes3Ini0(401);
   }

   /**
    * The activity is set once here and cannot be replaced later.
    */
   public GameControlConfigListener(JalveTraControlConfigActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onKeyAction(int index);
}
