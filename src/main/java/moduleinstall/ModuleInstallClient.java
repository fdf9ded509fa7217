/*
 * Static entry point that builds a new ModuleInstallApi around an Activity or a Context on every
 * call. The private constructor keeps the class from being instantiated.
 */
package moduleinstall;

import android.app.Activity;
import android.content.Context;

import app.nullness.NonNull;

public final class ModuleInstallClient {
  private ModuleInstallClient() {
  }

  @NonNull
  public static ModuleInstallApi getClientForActivity(@NonNull Activity activity) {
    return new ModuleInstallStandIn(activity);
  }

  @NonNull
  public static ModuleInstallApi getClientForContext(@NonNull Context context) {
    return new ModuleInstallStandIn(context);
  }
}
