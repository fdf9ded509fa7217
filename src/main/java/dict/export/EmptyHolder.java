/*
 * Final class with no members, so it carries no state or behavior.
 */
package dict.export;

public final class EmptyHolder {
}
