/*
 * Final class that declares no fields, methods or constructors of its own.
 */
package app.speech3;

public final class EmptyHolder {
}
