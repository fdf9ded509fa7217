/*
 * Declares an empty final class that holds no members and defines no behavior.
 */
package app.vocab;

public final class VocabSourceStubB {}
