/*
 * Click handler for a TransHomeFragment; the native onClick receives the clicked view, and the
 * fragment is fixed at construction.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

public final class TransHomeClickListener3 implements View.OnClickListener {
  public final TransHomeFragment fragment;

  static {
    NativeUtil.classes2Ini0(1661);
  }

  public TransHomeClickListener3(TransHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onClick(View v);
}
