/*
 * Runnable that holds a BooleanResultListener and a result string, so the result can be delivered
 * later, for example posted to a thread.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class PostResultRunnable implements Runnable {
  final BooleanResultListener listener;
  final String result;

  static {
    NativeUtil.classes2Ini0(1051);
  }

  PostResultRunnable(final BooleanResultListener listener, final String result) {
    this.listener = listener;
    this.result = result;
  }

  @Override
  public native void run();
}
