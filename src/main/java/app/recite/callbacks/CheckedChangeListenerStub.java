/*
 * Checked-change listener with no fields; the native onCheckedChanged receives only the button and
 * its new checked value.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class CheckedChangeListenerStub implements CompoundButton.OnCheckedChangeListener {
   static {
      NativeUtil.classes3Ini0(418);
   }

   @Override
   public final native void onCheckedChanged(CompoundButton button, boolean isChecked);
}
