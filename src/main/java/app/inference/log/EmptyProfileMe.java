/*
 * A final class with an empty body and no members.
 */
package app.inference.log;

public final class EmptyProfileMe {
}
