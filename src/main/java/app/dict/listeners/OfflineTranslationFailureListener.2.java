package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.task.OnFailureListener2;

import com.altatro.dict.activity.dict.OfflineTranslationEngineActivity;

/**
 * Failure listener for the offline translation engine activity; onFailure is native.
 */
public final class OfflineTranslationFailureListener implements OnFailureListener2 {
   public final OfflineTranslationEngineActivity activity;

   static {
      // Runs once at class initialization, before onFailure can be called.
      NativeUtil.classes2Ini0(1395);
   }

   public OfflineTranslationFailureListener(OfflineTranslationEngineActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native void onFailure(Exception e);
}
