package common;

/** The app's build constants (an Android build generates this class): this is a release build. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
