/*
 * Fixed compile-time build constants for the named library package: a non-debug release build with
 * version code 1.
 */
package systembar.tint;

public final class SystemBarTintConfig {
  public static final boolean debug = false;
  public static final String libraryPackage = "com.readystatesoftware.systembartint";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final String versionName = "";
  public static final int versionCode = 1;
}
