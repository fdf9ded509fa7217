/*
 * Click listener holding one CropActivity; onClick is native and gets the clicked View as its only
 * argument.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CropActivity;

public final class CropClickListener3 implements View.OnClickListener {
   public final CropActivity activity;

   static {
      // Executed at class initialization, before the constructor can run.
      NativeUtil.classes2Ini0(1408);
   }

   public CropClickListener3(CropActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onClick(View view);
}
