package runtime;

/**
 * Kotlin's marker type for synthetic default-argument constructors (kotlin.jvm.internal.DefaultConstructorMarker)
 * under another name that the compiled code here imports; it is only ever passed as null.
 */
public final class ConstructorMarker {
    /**
     * Private constructor: no instance can exist, so callers pass null.
     */
    private ConstructorMarker() {
    }
}
