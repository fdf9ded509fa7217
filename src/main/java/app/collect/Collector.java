/*
 * A Source that accepts int flags through feed and yields a V from end.
 */
package app.collect;

import pipeline.Source;

public interface Collector<T, V> extends Source<T> {
    void feed(int flag);
    V end();
}
