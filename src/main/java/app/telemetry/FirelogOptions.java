package app.telemetry;

/**
 * ML Kit's Firelog logging options, as MlKitLoggingOptions implements them and compares them.
 */
public abstract class FirelogOptions {
    /**
     * A builder for the named library's options, with Firelog on and event type 1 (the values
     * FirelogOptionsBuilder keeps).
     */
    public static FirelogOptionsBase builder(String libraryName) {
        // The library name is set only here. FirelogOptionsBase has no setter for it, so callers
        // can change only the flag and the event type.
        FirelogOptionsBuilder builder = new FirelogOptionsBuilder();
        builder.setLibraryName(libraryName);
        builder.setEnableFirelog(true);
        builder.setFirelogEventType(1);
        return builder;
    }

    public abstract int getFirelogEventType();

    public abstract String getLibraryName();

    public abstract boolean getEnableFirelog();
}
