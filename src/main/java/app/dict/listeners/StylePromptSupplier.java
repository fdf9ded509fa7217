/*
 * Kotlin Function0 over a StylePromptAdapter of DaldeLorCustomActivity; calling invoke with no
 * arguments runs the native body, which returns an Object.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldeLorCustomActivity;

import kotlin.jvm.functions.Function0;

public final class StylePromptSupplier implements Function0 {
  public final DaldeLorCustomActivity.StylePromptAdapter adapter;

  static {
    NativeUtil.classes2Ini0(1659);
  }

  public StylePromptSupplier(DaldeLorCustomActivity.StylePromptAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final native Object invoke();
}
