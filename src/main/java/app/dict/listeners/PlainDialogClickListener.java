/*
 * Stateless dialog click listener; its native onClick gets only the DialogInterface and the which
 * index.
 */
package app.dict.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class PlainDialogClickListener implements DialogInterface.OnClickListener {
   static {
      NativeUtil.classes2Ini0(1412);
   }

   @Override
   public final native void onClick(DialogInterface dialog, int which);
}
