package app.model.download;

/**
 * The base (built-in) model that a remote model stands for; keys the model-name maps.
 */
public enum ModelType {
    /**
     * This is the only base model, and the model-name maps are keyed by it.
     */
    TRANSLATE
}
