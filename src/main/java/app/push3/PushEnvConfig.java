/*
 * Compile-time constants: debug off, release build type and a package name.
 */
package app.push3;

public final class PushEnvConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.heytap.mcssdk";
}
