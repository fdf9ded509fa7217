/*
 * Holds an AI article preview activity and exposes it as a no-argument Kotlin function whose
 * invoke body is native.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIArticlePreviewActivity;

import kotlin.jvm.functions.Function0;

public final class AIArticleInvoker implements Function0 {
   public final AIArticlePreviewActivity activity;

   static {
      // Runs once when the class is initialized, so it happens before any instance exists or
      // invoke can run.
      NativeUtil.classes3Ini0(371);
   }

   public AIArticleInvoker(AIArticlePreviewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native Object invoke();
}
