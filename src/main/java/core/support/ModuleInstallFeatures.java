/*
 * Declares a Play services Feature named moduleinstall at version 7, both alone and in a
 * one-element array.
 */
package core.support;

import com.google.android.gms.common.Feature;

/** Play services feature for module installation. */
public final class ModuleInstallFeatures {
  public static final Feature MODULE_INSTALL =
      new com.google.android.gms.common.Feature("moduleinstall", 7L);

  public static final Feature[] MODULE_INSTALL_ARRAY = {MODULE_INSTALL};
}
