/*
 * Holds fixed build constants: the package name, the build type and a debug flag that is false.
 */
package app.callback;

/**
 * 构建配置常量
 */
public final class AppConfig2 {
    public static final String PACKAGE_NAME  = "com.altatro.dict";
    public static final String BUILD_TYPE    = "release";
    public static final boolean DEBUG    = false;
}
