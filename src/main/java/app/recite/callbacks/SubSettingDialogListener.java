/*
 * Dialog click listener pairing the sub-setting activity with one SettingItemLayout, so the native
 * onClick has both along with the dialog and the which value for the pressed button or item.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SubSettingDialogListener implements DialogInterface.OnClickListener {
   public final SubSettingActivity activity;
   public final SettingItemLayout settingItem;

   static {
      NativeUtil.classes3Ini0(436);
   }

   /**
    * Both references are final, so one listener serves one setting item.
    */
   public SubSettingDialogListener(SubSettingActivity activity, SettingItemLayout settingItem) {
      this.activity = activity;
      this.settingItem = settingItem;
   }

   @Override
   public final native void onClick(DialogInterface dialog, int which);
}
