/*
 * Raw WebView ValueCallback with no fields; each received value goes to the native onReceiveValue.
 */
package app.recite.callbacks;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

public final class WebValueCallback implements ValueCallback {
   static {
      NativeUtil.classes3Ini0(438);
   }

   @Override
   public final native void onReceiveValue(Object value);
}
