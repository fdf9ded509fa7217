/*
 * An empty public class whose package-private constructor allows subclasses only inside
 * vision.text.internal.
 */
package vision.text.internal;

public class ProtectedBase {
    ProtectedBase() {
    }
}
