package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.ui.insets.WindowInsetsCompat;
import app.ui.insets.WindowInsetsListener;

/**
 * Window insets listener with no fields; the insets returned by the native body are what the view
 * receives.
 */
public final class InsetsApplyListener implements WindowInsetsListener {
   static {
      NativeUtil.classes3Ini0(403);
   }

   @Override
   public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
