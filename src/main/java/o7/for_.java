package o7;

/** The values that the tree's annotations give (Kotlin-style annotation metadata). */
public enum for_ {
    /**
     * The only constant, so every else_ use gives BINARY.
     */
    BINARY
}
