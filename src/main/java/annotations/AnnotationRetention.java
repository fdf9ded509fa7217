package annotations;

/** The values that the tree's annotations give (Kotlin-style annotation metadata). */
public enum AnnotationRetention {
    /**
     * Retention.value defaults to RUNTIME. The other values are chosen by each use.
     */
    BINARY,
    RUNTIME,
    SOURCE
}
