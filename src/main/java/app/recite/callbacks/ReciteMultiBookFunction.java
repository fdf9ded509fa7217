/*
 * One-argument Kotlin function holding the multi-book activity; invoke takes an untyped value and
 * returns an untyped result, both handled natively.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

import kotlin.jvm.functions.Function1;

public final class ReciteMultiBookFunction implements Function1 {
   public final ReciteMultiBookActivity activity;

   static {
      NativeUtil.classes3Ini0(421);
   }

   public ReciteMultiBookFunction(ReciteMultiBookActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native Object invoke(Object value);
}
