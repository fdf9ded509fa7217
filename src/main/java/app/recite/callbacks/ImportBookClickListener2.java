/*
 * Click listener that carries an import book activity into its native onClick; the clicked view
 * arrives as the argument.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookClickListener2 implements View.OnClickListener {
   public final ImportBookActivity activity;

   static {
      NativeUtil.classes3Ini0(11);
   }

   public ImportBookClickListener2(ImportBookActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onClick(View view);
}
