package o7;

/** The values that the tree's annotations give (Kotlin-style annotation metadata). */
public enum new_ {
    /**
     * Uses name these constants, so renaming one breaks those uses.
     */
    ANNOTATION_CLASS,
    CLASS,
    CONSTRUCTOR,
    FILE,
    FUNCTION,
    LOCAL_VARIABLE,
    PROPERTY,
    PROPERTY_GETTER,
    PROPERTY_SETTER,
    TYPEALIAS,
    VALUE_PARAMETER
}
