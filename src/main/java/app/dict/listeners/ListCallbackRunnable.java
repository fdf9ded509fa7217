/*
 * Runnable that pairs a raw List with a ResultCallback, so both are at hand when the native run
 * executes.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import java.util.List;

public final class ListCallbackRunnable implements Runnable {
  public final List items;
  public final ResultCallback callback;

  static {
    NativeUtil.classes2Ini0(1620);
  }

  public ListCallbackRunnable(List items, ResultCallback callback) {
    // The list is stored by reference, not copied, so run sees any changes the caller makes before
    // it executes.
    this.items = items;
    this.callback = callback;
  }

  @Override
  public final native void run();
}
