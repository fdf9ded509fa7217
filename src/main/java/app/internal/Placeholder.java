/*
 * Final class with no declared members or behavior.
 */
package app.internal;

public final class Placeholder {
}
