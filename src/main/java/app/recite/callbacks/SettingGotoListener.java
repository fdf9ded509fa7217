/*
 * Implements ReciteSettingActivity.PickCallback for that activity, handing each picked string
 * value to the native onPicked.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteSettingActivity;

public final class SettingGotoListener implements ReciteSettingActivity.PickCallback {
   public final ReciteSettingActivity activity;

   static {
      NativeUtil.classes3Ini0(475);
   }

   public SettingGotoListener(ReciteSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onPicked(String value);
}
