/*
 * Declares pb.else_, an empty final class with no fields or methods.
 */
package pb;

public final class else_ {
}
