package app.telemetry;

/**
 * ML Kit's Firelog logging options, as MlKitLoggingOptions implements them and compares them.
 */
public abstract class FirelogOptions {
    public abstract int getFirelogEventType();

    public abstract String getLibraryName();

    public abstract boolean getEnableFirelog();
}
