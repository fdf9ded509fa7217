/*
 * Splits a character sequence on a fixed separator: create wraps the separator in a Strategy, and
 * splitToList drives a SplittingIterator over that strategy, collecting each piece in order.
 */
package app.textdata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StringSplitter {
    private final Strategy delegate;
    private StringSplitter(Strategy delegate) {
        // Touches FeatureFlags before the strategy is stored.
        int flags = FeatureFlags.enabled;
        this.delegate = delegate;
    }

    public static StringSplitter create(String separator) {
        return new StringSplitter(new Strategy(separator));
    }

    public final List splitToList(CharSequence sequence) {
        // A null sequence fails here with NullPointerException before any iterator is built.
        Objects.requireNonNull(sequence);
        Strategy splitter = this.delegate;
        Iterator iterator = new SplittingIterator(splitter, this, sequence);
        List list = new ArrayList();
        while (iterator.hasNext()) {
            list.add((String) iterator.next());
        }
        // Callers get a read-only view, so add or set throws UnsupportedOperationException; no
        // pieces gives an empty list.
        List collection = Collections.unmodifiableList(list);
        return collection;
    }
}
