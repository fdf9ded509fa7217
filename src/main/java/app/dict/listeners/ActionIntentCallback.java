/*
 * ActionCallback that captures a Fragment and an Intent for its native onAction, which receives
 * one Object value per call.
 */
package app.dict.listeners;

import android.content.Intent;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import action.ActionCallback;

public final class ActionIntentCallback implements ActionCallback {
   public final Fragment fragment;
   public final Intent intent;

   static {
      NativeUtil.classes2Ini0(1418);
   }

   /**
    * Both references are stored as passed, so changes made to the same Intent object after
    * construction are visible when onAction runs.
    */
   public ActionIntentCallback(Fragment fragment, Intent intent) {
      this.fragment = fragment;
      this.intent = intent;
   }

   @Override
   public final native void onAction(Object value);
}
