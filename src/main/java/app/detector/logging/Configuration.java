package app.detector.logging;

/**
 * The image format of a detection, as TelemetrySink maps raw format codes onto it (DetectionStats
 * tag 3).
 */
public enum Configuration {
    /**
     * Renaming or reordering these changes name() and ordinal(), which any mapping onto them
     * depends on.
     */
    UNKNOWN_FORMAT,
    NV16,
    NV21,
    YV12,
    YUV_420_888,
    BITMAP,
}
