/*
 * Stateless Kotlin Function1 whose native invoke maps one Object argument to an Object result.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements Function1 {
   static {
      NativeUtil.classes2Ini0(1391);
   }

   @Override
   public final native Object invoke(Object arg);
}
