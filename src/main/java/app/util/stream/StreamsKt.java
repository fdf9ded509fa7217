/*
 * Converts between Kotlin Sequence and Java streams, and collects streams into lists. asStream
 * builds its stream from a supplier, so the sequence's iterator is requested only when a terminal
 * operation starts. The toList methods run a terminal operation and so consume the stream; an
 * empty stream yields an empty list. The AsIterable methods return a Sequence whose iterator()
 * fetches the stream's iterator on demand. Because a Java stream can be traversed only once, only
 * the first iterator() call succeeds, and later calls throw IllegalStateException.
 */
package app.util.stream;

import annotations.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.PrimitiveIterator;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import kotlin.sequences.Sequence;

import versioning.SinceVersion;

import runtime.NullChecks;

import kotlin.collections.ArraysKt;

/**
 * Static bridges between java.util.stream streams, lists and Sequence. Every public method
 * rejects a null receiver through NullChecks before using it.
 */
public final class StreamsKt {
    @SinceVersion(version = "1.2")
    @NonNull
    public static final <T> Stream<T> asStream(@NonNull final Sequence<? extends T> sequence) {
        NullChecks.checkParameterNotNull(sequence, "<this>");
        // 16 is Spliterator.ORDERED
        Stream stream = StreamSupport.stream(() -> spliteratorOf(sequence), 16, false);
        NullChecks.checkResultNotNull(stream, "stream(...)");
        return stream;
    }

    @SinceVersion(version = "1.2")
    @NonNull
    public static final List<Integer> intStreamToList(@NonNull IntStream intStream) {
        NullChecks.checkParameterNotNull(intStream, "<this>");
        // toArray is terminal, so the stream cannot be reused afterwards; for example,
        // IntStream.of(1, 2, 3) yields [1, 2, 3], and an empty stream yields an empty list.
        int[] array = intStream.toArray();
        NullChecks.checkResultNotNull(array, "toArray(...)");
        // Wraps the int array as a List<Integer>, and the elements keep their stream order.
        return ArraysKt.asList(array);
    }

    @SinceVersion(version = "1.2")
    @NonNull
    public static final List<Double> doubleStreamToList(@NonNull DoubleStream doubleStream) {
        NullChecks.checkParameterNotNull(doubleStream, "<this>");
        double[] array = doubleStream.toArray();
        NullChecks.checkResultNotNull(array, "toArray(...)");
        return ArraysKt.asList(array);
    }

    @SinceVersion(version = "1.2")
    @NonNull
    public static final List<Long> longStreamToList(@NonNull LongStream longStream) {
        NullChecks.checkParameterNotNull(longStream, "<this>");
        long[] array = longStream.toArray();
        NullChecks.checkResultNotNull(array, "toArray(...)");
        return ArraysKt.asList(array);
    }

    @SinceVersion(version = "1.2")
    @NonNull
    public static final Sequence<Integer> intStreamAsIterable(@NonNull IntStream intStream) {
        NullChecks.checkParameterNotNull(intStream, "<this>");
        return new Sequence<Integer>() {
            @Override
            public Iterator<Integer> iterator() {
                // The primitive iterator is returned as Iterator<Integer>, so each call to next()
                // boxes the int value.
                PrimitiveIterator.OfInt it = intStream.iterator();
                NullChecks.checkResultNotNull(it, "iterator(...)");
                return it;
            }
        };
    }

    @SinceVersion(version = "1.2")
    @NonNull
    public static final Sequence<Double> doubleStreamAsIterable(@NonNull DoubleStream doubleStream) {
        NullChecks.checkParameterNotNull(doubleStream, "<this>");
        return new Sequence<Double>() {
            @Override
            public Iterator<Double> iterator() {
                PrimitiveIterator.OfDouble it = doubleStream.iterator();
                NullChecks.checkResultNotNull(it, "iterator(...)");
                return it;
            }
        };
    }

    @SinceVersion(version = "1.2")
    @NonNull
    public static final Sequence<Long> longStreamAsIterable(@NonNull LongStream longStream) {
        NullChecks.checkParameterNotNull(longStream, "<this>");
        return new Sequence<Long>() {
            @Override
            public Iterator<Long> iterator() {
                PrimitiveIterator.OfLong it = longStream.iterator();
                NullChecks.checkResultNotNull(it, "iterator(...)");
                return it;
            }
        };
    }

    @SinceVersion(version = "1.2")
    @NonNull
    public static final <T> Sequence<T> streamAsIterable(@NonNull Stream<T> stream) {
        NullChecks.checkParameterNotNull(stream, "<this>");
        return new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                // Unlike the primitive variants, no boxing takes place here: the elements arrive
                // as the stream's own T values.
                Iterator<T> it = stream.iterator();
                NullChecks.checkResultNotNull(it, "iterator(...)");
                return it;
            }
        };
    }

    private static final Spliterator spliteratorOf(Sequence sequence) {
        // The size is reported as unknown because a Sequence exposes only iterator() and no count;
        // flag 16 matches the ORDERED characteristic given in asStream.
        return Spliterators.spliteratorUnknownSize(sequence.iterator(), 16);
    }

    @SinceVersion(version = "1.2")
    @NonNull
    public static final <T> List<T> streamToList(@NonNull Stream<T> stream) {
        NullChecks.checkParameterNotNull(stream, "<this>");
        // Collectors.toList gives no guarantee about the list's type or mutability, so callers
        // should not rely on adding to the result.
        Object collect = stream.collect(Collectors.toList());
        NullChecks.checkResultNotNull(collect, "collect(...)");
        // The cast is unchecked, and the element type follows from the stream's T.
        return (List) collect;
    }
}
