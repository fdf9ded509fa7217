/*
 * A second click handler for AiTranscribeFragment with the same shape as the other one: a single
 * final fragment field and a native onClick that receives the clicked view.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeFragmentOnClickListener implements View.OnClickListener {
  public final AiTranscribeFragment fragment;

  static {
    NativeUtil.classes2Ini0(1655);
  }

  public AiTranscribeFragmentOnClickListener(AiTranscribeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);
}
