/*
 * Runnable that holds an AiTranscribeFragment and a raw ArrayList; run is native and gets both
 * through the final fields.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import java.util.ArrayList;

public final class AiTranscribeListRunnable2 implements Runnable {
   public final AiTranscribeFragment fragment;
   public final ArrayList list;

   static {
      NativeUtil.classes2Ini0(1414);
   }

   /**
    * The list is stored by reference, not copied, so changes the caller makes to it before run
    * executes are seen by run.
    */
   public AiTranscribeListRunnable2(AiTranscribeFragment fragment, ArrayList list) {
      this.fragment = fragment;
      this.list = list;
   }

   @Override
   public final native void run();
}
