/*
 * Final class with no fields, methods or constructors declared.
 */
package app.inference.log;

public final class ResultStub {
}
