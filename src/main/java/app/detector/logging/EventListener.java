package app.detector.logging;

/**
 * Receives the log events that TelemetrySink builds (TransportLogUploader sends them,
 * CompositeEventListener fans them out).
 */
public interface EventListener {
    /**
     * Takes one event per call, and each implementation decides whether to send it or forward it.
     */
    void log(LogEvent logEvent);
}
