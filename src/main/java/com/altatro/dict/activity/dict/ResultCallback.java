/*
 * String result callback for a ConfirmActionListener. It shares its simple name with
 * com.altatro.io.http.ResultCallback, which the activity imports by name and which therefore hides
 * this class there.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;


class ResultCallback implements app.callback.ResultCallback<String> {
  final ConfirmActionListener listener;

  static {
    NativeUtil.classes2Ini0(1624);
  }

  ResultCallback(final ConfirmActionListener listener) {
    this.listener = listener;
  }

  @Override
  public native void onResult(String p0);

  @Override
  public native void onFailure(int p0, Exception p1);
}
