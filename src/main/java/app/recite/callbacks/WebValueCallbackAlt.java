/*
 * Second raw ValueCallback with no fields, with its own static init number and its own native
 * onReceiveValue.
 */
package app.recite.callbacks;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

public final class WebValueCallbackAlt implements ValueCallback {
   static {
      NativeUtil.classes3Ini0(397);
   }

   @Override
   public final native void onReceiveValue(Object value);
}
