package vision.text.internal;

/**
 * ModelOptions, as ModelOptionsEncoder and EncoderConfig name it. Its users hold, cast or pass it, and call no member of it.
 */
public final class ModelOptions {
}
