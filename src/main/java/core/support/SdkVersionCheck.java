/*
 * Reports whether the device runs API level 33 or later by comparing the runtime SDK level.
 */
package core.support;

import android.os.Build;

import app.meta.RequiresApi;

final class SdkVersionCheck {
  @RequiresApi(api = 33 /* android.os.Build.VERSION_CODES.TIRAMISU */)
  static boolean isApi33Plus() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
  }
}
