/*
 * A Handler subclass whose constructors pass straight through to Handler; it also keeps the main
 * looper in a field.
 */
package core.support;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
  private final Looper mainLooper = Looper.getMainLooper();

  public MainLooperHandler(Looper looper) {
    super(looper);
  }

  public MainLooperHandler(Looper looper, Handler.Callback callback) {
    super(looper, callback);
  }

  public MainLooperHandler() {
    super();
  }
}
