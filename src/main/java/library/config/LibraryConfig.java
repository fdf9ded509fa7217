/*
 * Fixed compile-time build constants for the named library package: a non-debug release build,
 * version name 1.0, version code 1.
 */
package library.config;

public final class LibraryConfig {
  public static final boolean debug = false;
  public static final String libraryPackage = "com.jaeger.library";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final String versionName = "1.0";
  public static final int versionCode = 1;
}
