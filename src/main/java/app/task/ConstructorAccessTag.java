/*
 * Empty token type. BlockingListener's only non-private constructor requires an instance of it.
 */
package app.task;

public final class ConstructorAccessTag {
}
