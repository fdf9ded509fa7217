/*
 * Ordering contract for an Observable: each method takes a key selector as a Func and returns an
 * OrderedObservable, ordered by a given Comparator or by the key's natural order, ascending or
 * descending.
 */
package flow;

import app.syntax.tree.Func;
import functions.Mapper;

import java.util.Comparator;

public interface Orderable<T> extends Observable<T> {
	<TKey> OrderedObservable<T> orderBy(Func<Mapper<T, TKey>> func, Comparator<TKey> cmp);
	<TKey> OrderedObservable<T> orderByDescending(Func<Mapper<T, TKey>> func, Comparator<TKey> cmp);
	<TKey extends Comparable<TKey>> OrderedObservable<T> orderByNatural(Func<Mapper<T, TKey>> func);
	<TKey extends Comparable<TKey>> OrderedObservable<T> orderByNaturalDescending(Func<Mapper<T, TKey>> func);
}
