package app.telemetry;

/**
 * The unused last parameter of MlKitLoggingOptions' constructor, as it names it. Nothing reads it.
 */
final class LoggingOptionsAccess {
    /**
     * The constructor is private and empty, so only this class could create an instance.
     */
    private LoggingOptionsAccess() {
    }
}
