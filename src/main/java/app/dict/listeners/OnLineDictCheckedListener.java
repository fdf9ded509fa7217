/*
 * Checked-change listener for an OnLineDictActivity; onCheckedChanged is native and gets the
 * CompoundButton plus its new checked value.
 */
package app.dict.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class OnLineDictCheckedListener implements CompoundButton.OnCheckedChangeListener {
   public final OnLineDictActivity activity;

   static {
      NativeUtil.classes2Ini0(1373);
   }

   /**
    * The activity is stored without a null check, and the final field can't be reassigned after
    * construction.
    */
   public OnLineDictCheckedListener(OnLineDictActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
