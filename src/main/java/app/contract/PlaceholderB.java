/*
 * Declares an empty final class that holds no state or logic.
 */
package app.contract;

public final class PlaceholderB {
}
