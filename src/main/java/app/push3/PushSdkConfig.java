/*
 * Compile-time SDK constants: debug off, an empty channel, and a version given both as a number
 * and as a name.
 */
package app.push3;

public final class PushSdkConfig {
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE_EXP = "releaseExp";

    public static final String CHANNEL = "";

    public static final int SDK_VERSION_CODE = 2100;

    public static final String SDK_VERSION_NAME = "2.1.0";

    public static final String PACKAGE_NAME = "com.heytap.mcssdk";
}
