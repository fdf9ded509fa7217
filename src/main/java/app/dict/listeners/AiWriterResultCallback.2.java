package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import result.ResultCallback;

/**
 * ResultCallback bound to one AiWriterFragment; onResult is native.
 */
public final class AiWriterResultCallback implements ResultCallback {
   public final AiWriterFragment fragment;

   static {
      // Runs once at class initialization, before any instance is built.
      NativeUtil.classes2Ini0(1485);
   }

   public AiWriterResultCallback(AiWriterFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final native void onResult(boolean success, Object result);
}
