/*
 * Callback interface that receives ModuleInstallStatusUpdate objects during an install.
 */
package moduleinstall;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import app.nullness.NonNull;

public interface ModuleInstallStatusListener {
  void onStatusUpdate(@NonNull ModuleInstallStatusUpdate moduleInstallStatusUpdate);
}
