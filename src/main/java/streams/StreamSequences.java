/*
 * Wraps the given Java Stream in a StreamAdapter and hands it back typed as a Kotlin Sequence.
 */
package streams;

import org.jetbrains.annotations.NotNull;

import kotlin.sequences.Sequence;

import java.util.stream.Stream;

public final class StreamSequences {

    @NotNull
    public static final <T> Sequence<T> wrapStream(@NotNull Stream<T> stream) {
        return new StreamAdapter<>(stream);
    }
}
