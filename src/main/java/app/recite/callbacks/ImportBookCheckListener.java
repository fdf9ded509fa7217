/*
 * Forwards checked-state changes to native code, together with the import book activity held in
 * its field.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final ImportBookActivity activity;

   static {
      NativeUtil.classes3Ini0(29);
   }

   /**
    * Stores the activity once; the final field cannot be swapped afterwards.
    */
   public ImportBookCheckListener(ImportBookActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onCheckedChanged(CompoundButton button, boolean isChecked);
}
