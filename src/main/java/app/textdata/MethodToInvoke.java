package app.textdata;

/**
 * What a generated message's dispatch method is asked to do; the switch maps take their cases
 * from the ordinals.
 */
public enum MethodToInvoke {
    /**
     * Reordering these constants shifts the ordinals that the switch maps rely on.
     */
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
