/*
 * Runnable pairing a CameraCaptureActivity with an OCRTranslationWords object, both final; run is
 * native and has only these two fields as input.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.model.OCRTranslationWords;

public final class OcrWordsRunnable implements Runnable {
   public final CameraCaptureActivity activity;
   public final OCRTranslationWords words;

   static {
      NativeUtil.classes2Ini0(1481);
   }

   /**
    * The words object is held by reference, not copied, so changes made to it before run executes
    * are visible there.
    */
   public OcrWordsRunnable(CameraCaptureActivity activity, OCRTranslationWords words) {
      this.activity = activity;
      this.words = words;
   }

   @Override
   public final native void run();
}
