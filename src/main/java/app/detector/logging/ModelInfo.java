package app.detector.logging;

/**
 * The kind of input image of a detection, as TelemetrySink maps source codes 1 to 4 onto it
 * (DetectionStats tag 2).
 */
public enum ModelInfo {
    BITMAP,
    BYTEARRAY,
    BYTEBUFFER,
    FILEPATH,
    ANDROID_MEDIA_IMAGE,
}
