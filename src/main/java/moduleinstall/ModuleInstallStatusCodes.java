/*
 * Adds module-install status codes 46000 to 46003 to the CommonStatusCodes set and maps a code to
 * its constant name. getStatusCodeString names those four itself.
 */
package moduleinstall;

import com.google.android.gms.common.api.CommonStatusCodes;

import app.nullness.NonNull;

public final class ModuleInstallStatusCodes extends CommonStatusCodes {
  public static final int SUCCESS = 0;

  public static final int UNKNOWN_MODULE = 46000;

  public static final int NOT_ALLOWED_MODULE = 46001;

  public static final int MODULE_NOT_FOUND = 46002;

  public static final int INSUFFICIENT_STORAGE = 46003;

  private ModuleInstallStatusCodes() {
  }

  @NonNull
  public static String getStatusCodeString(int statusCode) {
    switch (statusCode) {
      case UNKNOWN_MODULE:
      return "UNKNOWN_MODULE";
      case NOT_ALLOWED_MODULE:
      return "NOT_ALLOWED_MODULE";
      case MODULE_NOT_FOUND:
      return "MODULE_NOT_FOUND";
      case INSUFFICIENT_STORAGE:
      return "INSUFFICIENT_STORAGE";
      default:
      // Every other code, SUCCESS (0) included, is named by CommonStatusCodes.getStatusCodeString.
      return CommonStatusCodes.getStatusCodeString(statusCode);
    }
  }
}
