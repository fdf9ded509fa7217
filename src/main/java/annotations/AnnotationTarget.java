package annotations;

/** The values that the tree's annotations give (Kotlin-style annotation metadata). */
public enum AnnotationTarget {
    /**
     * Target.allowedTargets has no default, so each use lists its own.
     */
    ANNOTATION_CLASS,
    CLASS,
    CONSTRUCTOR,
    FIELD,
    FUNCTION,
    LOCAL_VARIABLE,
    PROPERTY_GETTER,
    PROPERTY_SETTER,
    VALUE_PARAMETER
}
