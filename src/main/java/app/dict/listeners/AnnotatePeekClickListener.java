/*
 * View click listener bound to one AnnotateEditPeekActivity; the native onClick receives the
 * clicked View and reaches the activity through the final field.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditPeekActivity;

public final class AnnotatePeekClickListener implements View.OnClickListener {
   public final AnnotateEditPeekActivity activity;

   static {
      // Runs once per class load, before any listener is built.
      NativeUtil.classes2Ini0(1411);
   }

   public AnnotatePeekClickListener(AnnotateEditPeekActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onClick(View view);
}
