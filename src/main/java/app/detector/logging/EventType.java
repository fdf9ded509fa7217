package app.detector.logging;

/**
 * The ML Kit event name that a log event carries (ImageDetectionResult tag 2), and the key by which
 * TelemetrySink throttles its events. Only the names that ImageEventLogger logs.
 */
public enum EventType {
    /**
     * Each constant is its own throttle key, so events of different types are throttled
     * separately.
     */
    INPUT_IMAGE_CONSTRUCTION,
    ODML_IMAGE,
}
