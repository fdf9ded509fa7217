package streams;

import java.util.Iterator;
import java.util.stream.Stream;

import kotlin.sequences.Sequence;

/**
 * A Kotlin Sequence over a Java stream: its iterator is the stream's (so, like the stream, it can be walked once).
 */
final class StreamAdapter<T> implements Sequence<T> {
    private final Stream<T> stream;

    StreamAdapter(Stream<T> stream) {
        this.stream = stream;
    }

    @Override
    public Iterator<T> iterator() {
        // The stream can be consumed once: a second call throws IllegalStateException.
        return stream.iterator();
    }
}
