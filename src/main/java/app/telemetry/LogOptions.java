/*
 * Collects an event's system info field by field, then hands itself to ImageInfo through
 * buildImageInfo(). Each setter stores one value and returns this, so calls chain in any order.
 * Several setters store under a different field name, for example setModelName into mlSdkVersion
 * and setEventName into tfliteSchemaVersion. A caller must match setters by the field they write,
 * not by their own names.
 */
package app.telemetry;

import java.util.List;

/**
 * Mutable builder of an event's system info (ImageInfo). OptionalModuleLogger fills the app and
 * library fields; the event sets the logging flags when it is serialized.
 */
public final class LogOptions {
    /**
     * Package-private with no getters, so only code in this package, ImageInfo among it, reads
     * these.
     */
    String appId;
    String appVersion;
    String mlSdkVersion;
    String tfliteSchemaVersion;
    List languages;
    String mlSdkInstanceId;
    /**
     * The boxed types keep a field null until its setter runs, apart from a set false or 0.
     */
    Boolean isClearcutClient;
    Boolean isStandaloneMlkit;
    Boolean isJsonLogging;
    Integer buildLevel;
    Integer optionalModuleVersion;

    public final LogOptions setPackageName(String packageName) {
        this.appId = packageName;
        return this;
    }

    public final LogOptions setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public final LogOptions setModelName(String libraryVersion) {
        this.mlSdkVersion = libraryVersion;
        return this;
    }

    public final LogOptions setEventName(String name) {
        this.tfliteSchemaVersion = name;
        return this;
    }

    public final LogOptions setLanguageTags(List languageTags) {
        this.languages = languageTags;
        return this;
    }

    public final LogOptions setInstanceId(String instanceId) {
        this.mlSdkInstanceId = instanceId;
        return this;
    }

    public final LogOptions setAnonymized(Boolean clearcutClient) {
        this.isClearcutClient = clearcutClient;
        return this;
    }

    /**
     * The primitive argument is autoboxed, so after this call the field is never null.
     */
    public final LogOptions setStandalone(boolean standalone) {
        this.isStandaloneMlkit = standalone;
        return this;
    }

    public final LogOptions setEnabled(boolean jsonLogging) {
        this.isJsonLogging = jsonLogging;
        return this;
    }

    /**
     * The argument is stored as buildLevel.
     */
    public final LogOptions setSource(int buildLevel) {
        this.buildLevel = buildLevel;
        return this;
    }

    public final LogOptions setModuleVersion(int moduleVersion) {
        this.optionalModuleVersion = moduleVersion;
        return this;
    }

    /**
     * Passes this builder itself to the ImageInfo constructor.
     */
    public final ImageInfo buildImageInfo() {
        return new ImageInfo(this);
    }
}
