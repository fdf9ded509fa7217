/*
 * An empty public class whose only constructor is package-private, so only code in this package
 * can create one.
 */
package app.detector.logging;

public class BaseHolder
{
    BaseHolder() {
    }
}
