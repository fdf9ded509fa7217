/*
 * Click listener with no fields; its native onClick receives only the clicked view.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class EmptyClickListener implements View.OnClickListener {
   static {
      NativeUtil.classes3Ini0(402);
   }

   @Override
   public final native void onClick(View view);
}
