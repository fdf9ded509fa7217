/*
 * Click handler for an AiWriterFragment; the native onClick gets the clicked view and reaches the
 * fragment through the final field set in the constructor.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterFragmentClickListener implements View.OnClickListener {
  public final AiWriterFragment fragment;

  static {
    NativeUtil.classes2Ini0(1622);
  }

  public AiWriterFragmentClickListener(AiWriterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);
}
