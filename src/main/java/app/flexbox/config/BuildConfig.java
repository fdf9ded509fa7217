package app.flexbox.config;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.google.android.flexbox";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.3.0";
}
