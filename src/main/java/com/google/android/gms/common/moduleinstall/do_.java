package com.google.android.gms.common.moduleinstall;

import annotation.NonNull;

/**
 * Used to receive the {@link ModuleInstallStatusUpdate} of a module install session.
 */
public interface do_ {
  /**
   * Called with the updated status update.
   *
   * @param update The status update represents the new status of an module install session.
   */
  void OooO00o(@NonNull ModuleInstallStatusUpdate update);
}
