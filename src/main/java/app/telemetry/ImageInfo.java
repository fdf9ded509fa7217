/*
 * Holds eleven values taken from a LogOptions when the package-private constructor runs and
 * exposes each one through a getter. Every field is final, so none is reassigned later. Strings,
 * Booleans and Integers are boxed, so a getter can return null, which differs from false or 0.
 */
package app.telemetry;

import java.util.List;

/**
 * The system info of an ML Kit log event (MlLogEvent tag 1, AppInfoEncoder): the app, the ML Kit
 * library and its build, and how the event is logged. Built by LogOptions; any value left unset is
 * null.
 */
public final class ImageInfo {
    private final String appId;
    private final String appVersion;
    private final String mlSdkVersion;
    private final String tfliteSchemaVersion;
    /**
     * Raw List with no element type. The reference is shared with the LogOptions it came from, so
     * final fixes only the reference, not what the list holds.
     */
    private final List languages;
    private final String mlSdkInstanceId;
    private final Boolean isClearcutClient;
    private final Boolean isStandaloneMlkit;
    private final Boolean isJsonLogging;
    private final Integer buildLevel;
    private final Integer optionalModuleVersion;

    /**
     * Reads the fields of options directly rather than through getters. options must be non-null,
     * or the first assignment throws NullPointerException.
     */
    ImageInfo(LogOptions options) {
        this.appId = options.appId;
        this.appVersion = options.appVersion;
        this.mlSdkVersion = options.mlSdkVersion;
        this.tfliteSchemaVersion = options.tfliteSchemaVersion;
        this.languages = options.languages;
        this.mlSdkInstanceId = options.mlSdkInstanceId;
        this.isClearcutClient = options.isClearcutClient;
        this.isStandaloneMlkit = options.isStandaloneMlkit;
        this.isJsonLogging = options.isJsonLogging;
        this.buildLevel = options.buildLevel;
        this.optionalModuleVersion = options.optionalModuleVersion;
    }

    public final String getAppId() {
        return appId;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final String getMlSdkVersion() {
        return mlSdkVersion;
    }

    public final String getTfliteSchemaVersion() {
        return tfliteSchemaVersion;
    }

    public final List getLanguages() {
        return languages;
    }

    public final String getMlSdkInstanceId() {
        return mlSdkInstanceId;
    }

    public final Boolean getIsClearcutClient() {
        return isClearcutClient;
    }

    public final Boolean getIsStandaloneMlkit() {
        return isStandaloneMlkit;
    }

    public final Boolean getIsJsonLogging() {
        return isJsonLogging;
    }

    public final Integer getBuildLevel() {
        return buildLevel;
    }

    public final Integer getOptionalModuleVersion() {
        return optionalModuleVersion;
    }
}
