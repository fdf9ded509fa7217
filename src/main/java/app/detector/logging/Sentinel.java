/*
 * An empty final class that declares no fields, methods or constructors.
 */
package app.detector.logging;

public final class Sentinel
{
}
