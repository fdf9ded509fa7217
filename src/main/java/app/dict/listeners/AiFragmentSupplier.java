/*
 * Kotlin Function0 that keeps an AiFragment owner and returns an Object from its native,
 * argument-free invoke.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class AiFragmentSupplier implements Function0 {
   public final AiFragment owner;

   static {
      // Executes at class initialization, ahead of the first constructor call.
      NativeUtil.classes2Ini0(1489);
   }

   public AiFragmentSupplier(AiFragment owner) {
      this.owner = owner;
   }

   @Override
   public final native Object invoke();
}
