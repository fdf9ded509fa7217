/*
 * Defines a reusable stream of key-value pairs, each typed as ConfigManager, and supplies its
 * operations. AbstractEntryStream implements every operation except entries() by delegating to the
 * static helpers in Streams, so a concrete stream only has to say how to enumerate its pairs.
 * Filters, value mappings, inversions and key or value views wrap the source and re-read it on
 * each iteration. Merge and sorted copy all pairs into a map at call time and return a stream over
 * that snapshot. Terminal helpers such as toMap, groupInto and the match methods walk entries()
 * once per call.
 */
package app.collect;

import com.google.common.collect.Iterables;
import org.apache.calcite.linq4j.Enumerator;
import org.apache.calcite.linq4j.Linq4j;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import func.ConfigManager;

public interface EntryStream<K, V> extends Iterable<ConfigManager<K, V>> {
    public ConfigManager<K, V> getFirst();

    public boolean isEmpty();

    public EntryStream<V, K> inverse();

    public ConfigManager<K, V> findAny();

    public void forEach(BiConsumer<? super K, ? super V> action);

    public EntryStream<K, V> filter(final BiPredicate<? super K, ? super V> predicate);

    public Iterable<K> keys();

    public abstract Iterable<ConfigManager<K, V>> entries();

    public abstract <W> EntryStream<K, W> transformValues(BiFunction<K, V, W> transformer);

    public abstract <W> EntryStream<K, Iterable<W>> flatMapValues(BiFunction<? super K, ? super V, Iterable<W>> transformer);

    public boolean anyMatch(final BiPredicate<? super K, ? super V> predicate);

    public ConfigManager<K, V> findAnyEntry();

    public <A extends Map<? super K, C>, C extends Collection<? super V>> A groupInto(A result,
            Supplier<C> collectionInitializer);

    public EntryStream<K, V> filterValues(final Predicate<V> predicate);

    public EntryStream<K, Iterable<V>> singletonValues();

    public <W> EntryStream<K, W> mapValues(Function<V, W> mapper);

    public <A extends Map<? super K, ? super V>> A toMap(A map);

    public boolean allMatch(BiPredicate<? super K, ? super V> predicate);

    public EntryStream<K, V> merge(EntryStream<K, V> other);

    public EntryStream<K, V> filterKeys(final Predicate<K> predicate);

    public boolean noneMatch(final BiPredicate<? super K, ? super V> predicate);

    public EntryStream<K, V> sorted(Comparator<? super K> comparator);
	
	public Iterable<V> values();

    /**
     * Base for concrete streams. iterator() is defined as entries().iterator(), so a for-each over
     * the stream and an explicit entries() call see the same pairs.
     */
    public abstract static class AbstractEntryStream<K, V> implements EntryStream<K, V> {
        @Override
        public ConfigManager<K, V> getFirst() {
            return Streams.first(this);
        }

        @Override
        public boolean isEmpty() {
            return Streams.isEmpty(this);
        }

        @Override
        public Iterator<ConfigManager<K, V>> iterator() {
            return entries().iterator();
        }

        @Override
        public EntryStream<V, K> inverse() {
            return Streams.inverse(this);
        }

        /**
         * Both findAny and findAnyEntry return the first pair that entries() yields, or null on an
         * empty stream; they differ only in the helper they route through.
         */
        @Override
        public ConfigManager<K, V> findAny() {
            return Streams.findFirst(this);
        }

        @Override
        public void forEach(BiConsumer<? super K, ? super V> action) {
            Streams.forEach(this, action);
        }

        @Override
        public EntryStream<K, V> filter(final BiPredicate<? super K, ? super V> predicate) {
            return Streams.filter(this, predicate);
        }

        @Override
        public Iterable<K> keys() {
            return Streams.keys(this);
        }

        @Override
        public <W> EntryStream<K, W> transformValues(BiFunction<K, V, W> transformer) {
            return Streams.transformValues(this, transformer);
        }

        @Override
        public <W> EntryStream<K, Iterable<W>> flatMapValues(BiFunction<? super K, ? super V, Iterable<W>> transformer) {
            return Streams.flatMapValues(this, transformer);
        }

        @Override
        public boolean anyMatch(final BiPredicate<? super K, ? super V> predicate) {
            return Streams.anyMatch(this, predicate);
        }

        @Override
        public ConfigManager<K, V> findAnyEntry() {
            return Streams.findAny(this);
        }

        @Override
        public <A extends Map<? super K, C>, C extends Collection<? super V>> A groupInto(A result, Supplier<C> collectionInitializer) {
            return Streams.groupInto(this, result, collectionInitializer);
        }

        @Override
        public EntryStream<K, V> filterValues(final Predicate<V> predicate) {
            return Streams.filterValues(this, predicate);
        }

        @Override
        public EntryStream<K, Iterable<V>> singletonValues() {
            return Streams.singletonValues(this);
        }

        @Override
        public <W> EntryStream<K, W> mapValues(Function<V, W> mapper) {
            return Streams.mapValues(this, mapper);
        }

        @Override
        public <A extends Map<? super K, ? super V>> A toMap(A map) {
            return Streams.toMap(this, map);
        }

        @Override
        public boolean allMatch(BiPredicate<? super K, ? super V> predicate) {
            return Streams.allMatch(this, predicate);
        }

        @Override
        public EntryStream<K, V> merge(EntryStream<K, V> other) {
            return Streams.merge(this, other);
        }

        @Override
        public EntryStream<K, V> filterKeys(final Predicate<K> predicate) {
            return Streams.filterKeys(this, predicate);
        }

        @Override
        public boolean noneMatch(BiPredicate<? super K, ? super V> predicate) {
            // An empty stream gives true here, because anyMatch over no entries is false.
            return !Streams.anyMatch(this, predicate);
        }

        @Override
        public EntryStream<K, V> sorted(Comparator<? super K> comparator) {
            return Streams.sorted(this, comparator);
        }

		@Override
		public Iterable<V> values() {
			return Streams.values(this);
		}
    }

    public static abstract class Streams {

        private Streams() {}

        public static <K, V> ConfigManager<K, V> first(EntryStream<K, V> tEntryStream) {
            // A new iterator is taken on each call, so for a lazy stream this re-reads the source;
            // it returns null rather than throwing when there is no entry.
            Iterator<ConfigManager<K, V>> iterator = tEntryStream.entries().iterator();
            if (iterator.hasNext()) {
                return iterator.next();
            } else {
                return null;
            }
        }

        // returns true only when every entry satisfies the predicate
        public static <K, V> boolean allMatch(EntryStream<K, V> tEntryStream, BiPredicate<? super K, ? super V> predicate) {
            Iterable<ConfigManager<K, V>> entries = tEntryStream.entries();
            for(ConfigManager<K, V> entry : entries) {
                if (!predicate.test(entry.getKey(), entry.getValue()))
                    return false;
            }
            // This is also reached for an empty stream, so allMatch over no entries is true.
            return true;
        }
		
		/**
		 * Stops at the first entry that satisfies the predicate, so later entries are not tested;
		 * an empty stream gives false.
		 */
		public static <K, V> boolean anyMatch(EntryStream<K, V> tEntryStream, final BiPredicate<? super K, ? super V> predicate) {
            Iterable<ConfigManager<K, V>> entries = tEntryStream.entries();
            for(ConfigManager<K, V> next : entries) {
                if (predicate.test(next.getKey(), next.getValue())) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Keeps each key and replaces its value with a one-element immutable list holding that
         * value, so (a, 1) becomes (a, [1]); it is built on mapValues, so it is lazy and the
         * wrapping is redone on each pass.
         */
        public static <K, V> EntryStream<K, Iterable<V>> singletonValues(EntryStream<K, V> tEntryStream) {
            return tEntryStream.mapValues(new Function<V, Iterable<V>>() {
                @Override
                public <W> Function<V, W> andThen(Function<? super Iterable<V>, ? extends W> next) {
                    return Function.super.andThen(next);
                }

                @Override
                public Iterable<V> apply(V value) {
                    return Collections.singletonList(value);
                }
            });
        }

        /**
         * Returns a lazy view: the predicate is tested only as entries are pulled, and a source
         * that changes between passes is read as it stands at that time.
         */
        public static <K, V> EntryStream<K, V> filter(final EntryStream<K, V> tEntryStream,
                                            final BiPredicate<? super K, ? super V> predicate) {
            return new AbstractEntryStream<K, V>() {
                @Override
                public Iterable<ConfigManager<K, V>> entries() {
                    return new Iterable<ConfigManager<K, V>>() {
                        @Override
                        public Iterator<ConfigManager<K, V>> iterator() {
                    // A new cursor is opened for each iterator taken from the Iterable returned
                    // here, so every pass reads the source from the start.
                    final Enumerator source = Linq4j.iterableEnumerator(tEntryStream);
                    // Adapts the source enumerator so that only matching entries are exposed; as
                    // with any Enumerator, current() has meaning only after moveNext() has
                    // returned true.
                    final Enumerator matching = new Enumerator<ConfigManager<K, V>>() {
                        @Override
                        public ConfigManager<K, V> current() {
                            // No copy is made: the matching entry is the same object the source
                            // produced.
                            return (ConfigManager<K, V>) source.current();
                        }

                        // Close and reset go straight to the source enumerator, which holds all
                        // position state; this wrapper keeps none of its own.
                        @Override
                        public void close() {
                            source.close();
                        }

                        // skips entries of the source until one satisfies the predicate
                        @Override
                        public boolean moveNext() {
                            while (source.moveNext()) {
                                ConfigManager<K, V> entry = (ConfigManager<K, V>) source.current();
                                if (predicate.test(entry.getKey(), entry.getValue())) {
                                    return true;
                                }
                            }
                            return false;
                        }

                        @Override
                        public void reset() {
                            source.reset();
                        }
                    };
                    // Turns the filtering enumerator back into a java.util.Iterator for callers of
                    // the Iterable.
                    return Linq4j.enumeratorIterator(matching);
                        }
                    };
                }
            };
        }

        /**
         * Key-only filter built on filter, which ignores the value; keeping keys that start with
         * "a" from (ab, 1), (b, 2) leaves (ab, 1).
         */
        public static <K, V> EntryStream<K, V> filterKeys(EntryStream<K, V> tEntryStream, final Predicate<K> predicate) {
            return filter(tEntryStream, new BiPredicate<K, V>(){
                @Override
                public boolean test(K key, V value) {
                    return predicate.test(key);
                }
            });
        }

        /**
         * Value-only counterpart of filterKeys; it is lazy in the same way because it reuses
         * filter.
         */
        public static <K, V> EntryStream<K, V> filterValues(EntryStream<K, V> tEntryStream, final Predicate<V> predicate) {
            return filter(tEntryStream, new BiPredicate<K, V>() {
                @Override
                public boolean test(K key, V value) {
                    return predicate.test(value);
                }
            });
        }
		
		/**
		 * Calls the action once per entry in iteration order; an exception from the action stops
		 * the walk and propagates to the caller.
		 */
		public static <K, V> void forEach(EntryStream<K, V> tEntryStream, BiConsumer<? super K, ? super V> action) {
            Iterable<ConfigManager<K, V>> entries = tEntryStream.entries();
            for(ConfigManager<K, V> next : entries) {
                action.accept(next.getKey(), next.getValue());
            }
        }

        /**
         * Gives the same result as getFirst on the given stream: the first entry, or null.
         */
        public static <T, V> ConfigManager<T, V> findFirst(EntryStream<T, V> tEntryStream) {
            return tEntryStream.getFirst();
        }

        public static <K, V> ConfigManager<K, V> findAny(EntryStream<K, V> tEntryStream) {
            // Any entry will do: the first that entries() yields, or null when there is none.
            return Iterables.getFirst(tEntryStream.entries(), null);
        }
		
		/**
		 * The view holds the Iterable obtained at this call; each pass over the view opens a fresh
		 * iterator on that Iterable.
		 */
		public static <K, V> Iterable<K> keys(EntryStream<K, V> tEntryStream) {
            Iterable<ConfigManager<K, V>> entries = tEntryStream.entries();
            return new KeysView<>(entries);
        }
		
		/**
		 * Puts every pair into the caller's map and returns that same map; when a key repeats, the
		 * later value overwrites, so (a, 1), (a, 2) leaves a=2.
		 */
		public static <K, V, A extends Map<? super K, ? super V>> A toMap(EntryStream<K, V> tEntryStream, A map) {
            for(ConfigManager<K, V> next : tEntryStream) {
                map.put(next.getKey(), next.getValue());
            }
            return map;
        }

        /**
         * Opens a fresh iterator only to probe it; for a filtered stream, hasNext may have to test
         * the predicate on many source entries before it can answer.
         */
        public static <K, V> boolean isEmpty(EntryStream<K, V> tEntryStream) {
            return !tEntryStream.iterator().hasNext();
        }
	
	
	// entries with the same key are collected together into one collection per key
	public static <K, V, A extends Map<? super K, C>, C extends Collection<? super V>> A groupInto(EntryStream<K, V> tEntryStream,
                                        A result,
                                        Supplier<C> collectionInitializer) {
            // Each value is added to the collection under its key, created on first use.
            for(ConfigManager<K, V> entry : tEntryStream) {
                // A key that is present in the map but mapped to null is treated like a missing
                // key and gets a new collection.
                C collectionForGroup = result.get(entry.getKey());
                if (collectionForGroup == null) {
                    collectionForGroup = collectionInitializer.get();
                    result.put(entry.getKey(), collectionForGroup);
                }
                // For (a, 1), (b, 2), (a, 3) and ArrayList::new the result becomes {a=[1, 3],
                // b=[2]}; collections already in the map are added to, not replaced.
                collectionForGroup.add(entry.getValue());
            }
            return result;
        }
		
		/**
		 * Lazy like filter, but the transformer sees both key and value and runs again on every
		 * next(), so each pass recomputes the values; (a, 2) with (k, v) -> k + v yields (a, a2).
		 */
		public static <K, V, W> EntryStream<K, W> transformValues(final EntryStream<K, V> tEntryStream,
                                                                   final BiFunction<K, V, W> transformer) {
            return new AbstractEntryStream<K, W>() {
                @Override
                public Iterable<ConfigManager<K, W>> entries() {
                    return new Iterable<ConfigManager<K, W>>() {
                        @Override
                        public Iterator<ConfigManager<K, W>> iterator() {
                            final Iterator<ConfigManager<K, V>> iterator = tEntryStream.iterator();
                            return new Iterator<ConfigManager<K, W>>() {
                                @Override
                                public ConfigManager<K, W> next() {
                                    ConfigManager<K, V> next = iterator.next();
                                    K key = next.getKey();
                                    V value = next.getValue();
                                    // The cast is unchecked but matches, since SimpleEntry.of
                                    // already builds a pair with a W value.
                                    return (ConfigManager<K, W>) SimpleEntry.of(key, transformer.apply(key, value));
                                }

                                @Override
                                public boolean hasNext() {
                                    return iterator.hasNext();
                                }

                                // Removal is forwarded to the source iterator, so it removes from
                                // the source only where that iterator supports it; the same holds
                                // for mapValues and flatMapValues.
                                @Override
                                public void remove() {
                                    iterator.remove();
                                }
                            };
                        }
                    };
                }
            };
        }

        /**
         * Same shape as transformValues, but the mapper receives only the value; (a, 2) with v ->
         * v * 10 yields (a, 20).
         */
        public static <K, V, W> EntryStream<K, W> mapValues(final EntryStream<K, V> tEntryStream, final Function<V, W> mapper) {
            return new AbstractEntryStream<K, W>() {
                @Override
                public Iterable<ConfigManager<K, W>> entries() {
                    return new Iterable<ConfigManager<K, W>>() {
                        @Override
                        public Iterator<ConfigManager<K, W>> iterator() {
                            final Iterator<ConfigManager<K, V>> iterator = tEntryStream.iterator();
                            return new Iterator<ConfigManager<K, W>>() {
                                @Override
                                public ConfigManager<K, W> next() {
                                    ConfigManager<K, V> next = iterator.next();
                                    K key = next.getKey();
                                    V value = next.getValue();
                                    return (ConfigManager<K, W>) SimpleEntry.of(key, mapper.apply(value));
                                }

                                @Override
                                public boolean hasNext() {
                                    return iterator.hasNext();
                                }

                                @Override
                                public void remove() {
                                    iterator.remove();
                                }
                            };
                        }
                    };
                }
            };
        }

        /**
         * Copies both streams into a new HashMap, first and then other, so for a shared key the
         * value from other wins: {a=1, b=2} merged with {b=3} gives {a=1, b=3}. The result follows
         * HashMap order, not the order of either input.
         */
        public static <K, V> EntryStream<K, V> merge(EntryStream<K, V> first, EntryStream<K, V> other) {
            Map<K, V> newMap = new HashMap<>();
            // The order of these two calls decides which value survives a key collision.
            first.toMap(newMap);
            other.toMap(newMap);
            // Later changes to either input are not seen, because the result reads only newMap.
            return fromEntries(newMap.entrySet());
        }
		
		/**
		 * Each key keeps a single entry whose value is the whole Iterable the transformer
		 * returned; pairs are not expanded into one entry per element, so (a, 2) with (k, v) ->
		 * [v, v] yields (a, [2, 2]).
		 */
		public static <K, V, W> EntryStream<K, Iterable<W>> flatMapValues(final EntryStream<K, V> tEntryStream,
                                                                           final BiFunction<? super K, ? super V, Iterable<W>> transformer) {
            return new EntryStream.AbstractEntryStream<K, Iterable<W>>() {
                @Override
                public Iterable<ConfigManager<K, Iterable<W>>> entries() {
                    return new Iterable<ConfigManager<K, Iterable<W>>>() {
                        @Override
                        public Iterator<ConfigManager<K, Iterable<W>>> iterator() {
                            final Iterator<ConfigManager<K, V>> iterator = tEntryStream.iterator();
                            return new Iterator<ConfigManager<K, Iterable<W>>>() {
                                @Override
                                public ConfigManager<K, Iterable<W>> next() {
                                    ConfigManager<K, V> next = iterator.next();
                                    K key = next.getKey();
                                    V value = next.getValue();
                                    return SimpleEntry.of(key, transformer.apply(key, value));
                                }

                                @Override
                                public boolean hasNext() {
                                    return iterator.hasNext();
                                }

                                @Override
                                public void remove() {
                                    iterator.remove();
                                }
                            };
                        }
                    };
                }
            };
        }
		
		/**
		 * Wraps the given iterable without copying it, so the stream reflects later changes to it,
		 * such as changes to a map's live entrySet.
		 */
		public static <K, V> EntryStream<K, V> fromEntries(Iterable<Map.Entry<K, V>> entries) {
            return new EntrySetStream<>(entries);
        }

        /**
         * Lazy: the inverted stream reads the source through a new view each time it is iterated.
         */
        public static <K, V> EntryStream<V, K> inverse(EntryStream<K, V> tEntryStream) {
            return new InvertedStream<>(tEntryStream);
        }

        public static <K, V> EntryStream<K, V> sorted(EntryStream<K, V> tEntryStream, Comparator<? super K> comparator) {
            // The comparator orders the keys, and a null comparator falls back to their natural
            // ordering; keys the comparator treats as equal collapse into one entry that keeps the
            // first key and the last value.
            TreeMap<K, V> sortedMap = new TreeMap<>(comparator);
            for(ConfigManager<K, V> entry : tEntryStream) {
                sortedMap.put(entry.getKey(), entry.getValue());
            }
            // The result is a snapshot over the TreeMap, so later changes to the source are not
            // seen.
            return fromEntries(sortedMap.entrySet());
        }

        /**
         * Works like keys, but yields the value of each entry, in the same order.
         */
        public static <K, V> Iterable<V> values(EntryStream<K, V> tEntryStream) {
            Iterable<ConfigManager<K, V>> entries = tEntryStream.entries();
            return new ValuesView<>(entries);
        }
    }


    /**
     * Immutable pair returned by the lazy operations; it defines no equals or hashCode, so two
     * pairs with equal key and value are still distinct objects to a map or set.
     */
    public static class SimpleEntry<K, V> implements ConfigManager<K, V> {
        private final K key;
        private final V value;

        SimpleEntry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        public static <K, V> SimpleEntry<K, V> of(K key, V value) {
            return new SimpleEntry<>(key, value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }
    }
}
