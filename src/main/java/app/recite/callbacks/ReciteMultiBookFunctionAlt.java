/*
 * Second one-argument Kotlin function on the multi-book activity, with the same raw Object in and
 * out, a separate static init number and its own native invoke.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

import kotlin.jvm.functions.Function1;

public final class ReciteMultiBookFunctionAlt implements Function1 {
   public final ReciteMultiBookActivity activity;

   static {
      NativeUtil.classes3Ini0(396);
   }

   public ReciteMultiBookFunctionAlt(ReciteMultiBookActivity activity) {
      this.activity = activity;
   }

   @Override
   public final native Object invoke(Object value);
}
