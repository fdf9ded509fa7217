/*
 * Click listener that holds the sub-setting activity and leaves the handling of each click to the
 * native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingClickListener4 implements View.OnClickListener {
   public final SubSettingActivity activity;

   static {
      NativeUtil.classes3Ini0(493);
   }

   public SubSettingClickListener4(SubSettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onClick(View view);
}
