package app.mlkit.loader;

/**
 * The kind of a model: a translation model, a custom (remote or local) model, or unknown.
 */
public enum ModelCategory {
    /**
     * UNKNOWN comes first, so its ordinal is 0. Reordering the constants changes every ordinal.
     */
    UNKNOWN,
    TRANSLATE,
    CUSTOM
}
