/*
 * Receives EuSpinner selections for the import book activity; the native onItemSelected gets the
 * position plus three strings for each selection.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookSpinnerListener implements EuSpinner.OnItemSelectedListener {
   public final ImportBookActivity activity;

   static {
      NativeUtil.classes3Ini0(27);
   }

   /**
    * The activity is fixed at construction.
    */
   public ImportBookSpinnerListener(ImportBookActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onItemSelected(int position, String first, String second, String third);
}
