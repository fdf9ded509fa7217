/*
 * Click handler bound to a DictExplainFragment; the native onClick receives the clicked view and
 * reaches the fragment through the target field.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class ReturnClickListener5 implements View.OnClickListener {
  public final DictExplainFragment target;

  static {
    NativeUtil.classes2Ini0(1667);
  }

  public ReturnClickListener5(DictExplainFragment target) {
    this.target = target;
  }

  @Override
  public final native void onClick(View v);
}
