/*
 * Names a new ToStringHelper after the object's simple class name; a null argument throws
 * NullPointerException.
 */
package app.telemetry;

public final class TypeDescriptorFactory {
    public static ToStringHelper fromObject(Object obj) {
        return new ToStringHelper(obj.getClass().getSimpleName(), null);
    }
}
