package annotations;

/** The values that the tree's annotations give (stream flow control). */
public enum FlowControl {
    /**
     * This is the only value, so BackpressureMode uses can name nothing else.
     */
    PASS_THROUGH
}
