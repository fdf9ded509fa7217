/*
 * BooleanCallback with no fields; its native onResult gets only a success flag and a message
 * string.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class BooleanResultCallback6 implements BooleanCallback {
   static {
      NativeUtil.classes2Ini0(1486);
   }

   @Override
   public final native void onResult(boolean success, String message);
}
