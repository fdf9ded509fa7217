/*
 * Kotlin Function0 bound to an AiWriterFragment; Kotlin code can call it as a zero-argument
 * lambda, and the native invoke returns an Object.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import kotlin.jvm.functions.Function0;

public final class AiWriterFragmentSupplier implements Function0 {
  public final AiWriterFragment fragment;

  static {
    NativeUtil.classes2Ini0(1625);
  }

  public AiWriterFragmentSupplier(AiWriterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native Object invoke();
}
