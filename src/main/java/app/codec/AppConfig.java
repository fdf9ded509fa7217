/*
 * Compile-time constants: debugging off, a release build type and the app package name.
 */
package app.codec;

public final class AppConfig {
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String APP_PACKAGE = "com.altatro";
}
