package o8;

/**
 * Kotlin's marker type for synthetic default-argument constructors (kotlin.jvm.internal.DefaultConstructorMarker)
 * under the scrambled name that the compiled code here imports; it is only ever passed as null.
 */
public final class extends_ {
    /**
     * Private constructor: no instance can exist, so callers pass null.
     */
    private extends_() {
    }
}
