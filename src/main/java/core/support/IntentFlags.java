package core.support;

import android.os.Build;

/** Pending intent flags that depend on the SDK level. */
public final class IntentFlags {
  // PendingIntent.FLAG_MUTABLE on API 31 and later, otherwise no flag.
  public static final int SDK31_FLAGS = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
