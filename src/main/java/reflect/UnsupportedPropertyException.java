/*
 * Thrown by PropertyAccessorFactory when a descriptor fits none of its cases; because it extends
 * Error, handlers that catch Exception do not catch it.
 */
package reflect;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedPropertyException extends Error {
    public UnsupportedPropertyException(@fx.final_ String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
