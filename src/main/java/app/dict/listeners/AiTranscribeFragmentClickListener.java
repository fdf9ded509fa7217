/*
 * Click handler tied to an AiTranscribeFragment; the fragment reference is fixed at construction,
 * so the fragment stays reachable for as long as any view holds this listener.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class AiTranscribeFragmentClickListener implements View.OnClickListener {
  public final AiTranscribeFragment fragment;

  static {
    NativeUtil.classes2Ini0(1626);
  }

  public AiTranscribeFragmentClickListener(AiTranscribeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);
}
