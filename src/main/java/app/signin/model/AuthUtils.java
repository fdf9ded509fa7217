/*
 * Declares a final class with no members beyond the default constructor.
 */
package app.signin.model;

public final class AuthUtils {
}
