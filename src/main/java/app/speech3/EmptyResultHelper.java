/*
 * Returns a new empty ArrayList for a book listener and ignores progress and cancel calls; none of
 * the three methods uses the listener argument.
 */
package app.speech3;

import java.util.ArrayList;
import java.util.List;

public final class EmptyResultHelper {

    public static List createEmptyList(WebBridge.BookListener listener) {
        return new ArrayList<>();
    }

    public static void notifyProgress(WebBridge.BookListener l, int progress) {}

    public static void cancel(WebBridge.BookListener listener) {}
}
