/*
 * Runnable that captures the sub-setting activity at construction and does its work in the native
 * run.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingRunnable implements Runnable {
   public final SubSettingActivity activity;

   static {
      NativeUtil.classes3Ini0(435);
   }

   public SubSettingRunnable(SubSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void run();
}
