/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package androidx.window.embedding;

public final class if_ {
}
