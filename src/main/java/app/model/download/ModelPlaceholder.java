package app.model.download;

/**
 * Empty marker class.
 */
public final class ModelPlaceholder {
}
