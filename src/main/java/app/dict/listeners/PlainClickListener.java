/*
 * Click listener with no fields, so the clicked View is the only input to its native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class PlainClickListener implements View.OnClickListener {
   static {
      NativeUtil.classes2Ini0(1450);
   }

   @Override
   public final native void onClick(View view);
}
