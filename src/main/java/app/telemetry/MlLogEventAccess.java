package app.telemetry;

/**
 * The unused second parameter of MlLogEvent's constructor, as it names it. Nothing reads it.
 */
final class MlLogEventAccess {
    /**
     * The constructor is private and empty, so only this class could create an instance.
     */
    private MlLogEventAccess() {
    }
}
