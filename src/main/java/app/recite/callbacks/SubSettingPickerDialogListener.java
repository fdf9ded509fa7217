/*
 * Dialog click listener that carries the sub-setting activity, an index and a NumberPickerView;
 * the native onClick receives the dialog and the which value.
 */
package app.recite.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.NumberPickerView;

public final class SubSettingPickerDialogListener implements DialogInterface.OnClickListener {
   public final int index;
   public final SubSettingActivity activity;
   public final NumberPickerView picker;

   static {
      NativeUtil.classes3Ini0(492);
   }

   /**
    * Parameter order is activity, index, picker, which differs from the field declaration order;
    * callers must follow the constructor's order.
    */
   public SubSettingPickerDialogListener(SubSettingActivity activity, int index, NumberPickerView picker) {
      this.activity = activity;
      this.index = index;
      this.picker = picker;
   }

   @Override
   public final native void onClick(DialogInterface dialog, int which);
}
