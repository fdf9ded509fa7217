/*
 * Window insets listener with no fields; the native onApplyWindowInsets takes the view and
 * incoming insets and must return a WindowInsetsCompat.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsApplyListener implements OnApplyWindowInsetsListener {
   static {
      NativeUtil.classes3Ini0(403);
   }

   @Override
   public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
