/*
 * An empty final class with no members to call or extend.
 */
package app.push3;

public final class PushHelper {
}
