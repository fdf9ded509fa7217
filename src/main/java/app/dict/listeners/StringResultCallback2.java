/*
 * BooleanCallback without fields; its native onResult is given only a success flag and a message
 * string.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class StringResultCallback2 implements BooleanCallback {
   static {
      NativeUtil.classes2Ini0(1413);
   }

   @Override
   public final native void onResult(boolean success, String message);
}
