/*
 * Receives a boolean success flag and a message from a BooleanCallback caller and hands both to
 * the native onResult, with the AnnotateEditActivity reachable through its field.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.io.http.BooleanCallback;

public final class AnnotateEditResultCallback2 implements BooleanCallback {
  public final AnnotateEditActivity activity;

  static {
    NativeUtil.classes2Ini0(1652);
  }

  public AnnotateEditResultCallback2(AnnotateEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onResult(boolean success, String message);
}
