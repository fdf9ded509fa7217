/*
 * Checked-change listener holding one DirectChatFragment; the native onCheckedChanged gets the
 * CompoundButton and its new state each time that state changes.
 */
package app.dict.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class DirectChatCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final DirectChatFragment target;

   static {
      // Runs once per class, before any listener is constructed.
      NativeUtil.classes2Ini0(1405);
   }

   public DirectChatCheckedChangeListener(DirectChatFragment target) {
      this.target = target;
   }

   @Override
   public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
