/*
 * Static operators over Observable and Sequence, covering grouping, joins, sorting, projection,
 * aggregation, element lookup and skip/take. Only select, cast, where, skipCount, skipIndexed,
 * skipIndexedAt, takeAtIndex, takeWhile and takeWhere build a result; every other operator throws
 * what Errors.unsupported() returns. The builders are lazy and take four routes. select records a
 * "select" call in the expression tree and lets the source's Provider create the new observable.
 * cast, skipIndexed and takeAtIndex wrap the source's final Sink inside toFinal. skipCount and
 * skipIndexedAt rebuild from the source's root through Wrappers. where returns a
 * DelegatingObservable that passes its predicate to the observer on subscribe.
 */
package flow;

import app.syntax.tree.Context2;
import app.syntax.tree.Expressions;
import app.syntax.tree.Func;
import functions.BiFunction;
import functions.BiPredicate;
import functions.BigDecimalMaxSelector;
import functions.BigDecimalSelector;
import functions.BoxedDoubleSelector;
import functions.BoxedFloatSelector;
import functions.BoxedIntSelector;
import functions.BoxedLongSelector;
import functions.DoubleSelector;
import functions.FloatSelector;
import functions.Functions;
import functions.IntSelector;
import functions.LongSelector;
import functions.Mapper;
import functions.Predicate;
import functions.Settings2;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Declared abstract, with only static operators and nested types and no fields, so each operator
 * works only from its arguments.
 */
public abstract class Operators {

	/**
	 * Selectors arrive as Func wrappers, which carry both an expression (read by resultType) and a
	 * value (read by getValue in the skip and take operators).
	 */
	public static <T, TKey> Observable<Keyed<TKey, T>> groupBy(Observable<T> source, Func<Mapper<T, TKey>> selector, Settings2 settings) {
		throw Errors.unsupported();
	}

	public static <T, TKey> Observable<Keyed<TKey, T>> groupByKey(Observable<T> source, Func<Mapper<T, TKey>> selector) {
		throw Errors.unsupported();
	}

	public static <T, TKey, TElement, TResult> Observable<TResult> groupByWithResult(Observable<T> source, Func<Mapper<T, TKey>> keySelector, Func<Mapper<T, TElement>> elementSelector, Func<BiFunction<TKey, Sequence<TElement>, TResult>> selector) {
		throw Errors.unsupported();
	}

	public static <T, TKey, TElement> Observable<Keyed<TKey, TElement>> toMap(Observable<T> source, Func<Mapper<T, TKey>> keySelector, Func<Mapper<T, TElement>> elementSelector) {
		throw Errors.unsupported();
	}
	
	public static <T, TKey, TElement, TResult> Observable<TResult> toMapWithResult(Observable<T> source, Func<Mapper<T, TKey>> keySelector, Func<Mapper<T, TElement>> elementSelector, Func<BiFunction<TKey, Sequence<TElement>, TResult>> resultSelector, Settings2<TKey> comparer) {
		throw Errors.unsupported();
	}
	
	public static <T, TKey, TElement> Observable<Keyed<TKey, TElement>> toMapWith(Observable<T> source, Func<Mapper<T, TKey>> keySelector, Func<Mapper<T, TElement>> elementSelector, Settings2 comparer) {
		throw Errors.unsupported();
	}
	
	public static <TOuter, TInner, TKey, TResult> Observable<TResult> join(Observable<TOuter> outer, Sequence<TInner> inner, final Func<Mapper<TOuter, TKey>> outerKeySelector, final Func<Mapper<TInner, TKey>> innerKeySelector, final Func<BiFunction<TOuter, Sequence<TInner>, TResult>> resultSelector) {
		throw Errors.unsupported();
	}

	public static <TOuter, TInner, TKey, TResult> Sequence<TResult> joinWith(Observable<TOuter> outer, Sequence<TInner> inner, final Func<Mapper<TOuter, TKey>> outerKeySelector, final Func<Mapper<TInner, TKey>> innerKeySelector, final Func<BiFunction<TOuter, Sequence<TInner>, TResult>> resultSelector, Settings2<TKey> comparer) {
		throw Errors.unsupported();
	}
	
	public static <TOuter, TInner, TKey, TResult> Observable<TResult> innerJoin(Observable<TOuter> outer, Sequence<TInner> inner, final Func<Mapper<TOuter, TKey>> outerKeySelector, final Func<Mapper<TInner, TKey>> innerKeySelector, final Func<BiFunction<TOuter, TInner, TResult>> resultSelector) {
		throw Errors.unsupported();
	}
	
	public static <TOuter, TInner, TKey, TResult> Observable<TResult> innerJoinWith(Observable<TOuter> outer, Sequence<TInner> inner, final Func<Mapper<TOuter, TKey>> outerKeySelector, final Func<Mapper<TInner, TKey>> innerKeySelector, final Func<BiFunction<TOuter, TInner, TResult>> resultSelector, Settings2<TKey> comparer) {
		throw Errors.unsupported();
	}

	public static <T, TKey, TResult> Observable<Keyed<TKey, TResult>> aggregateByKeyDefault(final Observable<T> source, Func<Mapper<T, TKey>> keySelector, Func<BiFunction<TKey, Sequence<T>, TResult>> resultSelector) {
		throw Errors.unsupported();
	}
	
	public static <T, TKey, TResult> Observable<TResult> aggregateByKey(Observable<T> source, Func<Mapper<T, TKey>> keySelector, Func<BiFunction<TKey, Sequence<T>, TResult>> resultSelector, Settings2 comparer) {
		throw Errors.unsupported();
	}
	
	/**
	 * The sortedNatural and sortedWith families take an OrderedObservable as source, so by their
	 * types they apply to a result that is already ordered, while orderByWith, sortedBy and
	 * orderBy start from a plain Observable.
	 */
	public static <T, TKey extends Comparable<TKey>> OrderedObservable<T> sortedNatural(OrderedObservable<T> source, Func<Mapper<T, TKey>> keySelector) {
		throw Errors.unsupported();
	}

	public static <T, TKey extends Comparable<TKey>> OrderedObservable<T> sortedNaturalDescending(OrderedObservable<T> source, Func<Mapper<T, TKey>> keySelector) {
		throw Errors.unsupported();
	}

	public static <T, TKey> OrderedObservable<T> sortedWith(OrderedObservable<T> source, Func<Mapper<T, TKey>> keySelector, Comparator<TKey> comparer) {
		throw Errors.unsupported();
	}

	public static <T, TKey> OrderedObservable<T> sortedWithDescending(OrderedObservable<T> source, Func<Mapper<T, TKey>> keySelector, Comparator<TKey> comparer) {
		throw Errors.unsupported();
	}

	public static <TResult> Observable<TResult> filterType(final Observable<?> source, final Class<TResult> clazz) {
		throw Errors.unsupported();
	}

	public static <T, TKey> OrderedObservable<T> orderByWith(Observable<T> obs, Func<Mapper<T, TKey>> func, Comparator<TKey> comparer) {
		throw Errors.unsupported();
	}

	public static <T0, T1, TResult> Observable<TResult> combine(Observable<T0> obs, Sequence<T1> other, Func<BiFunction<T0, T1, TResult>> func) {
		throw Errors.unsupported();
	}

	/**
	 * select builds no sink itself: it records a "select" call that carries func on the source's
	 * expression context, and hands that expression to the source's provider.
	 */
	public static <T, TResult> Observable<TResult> select(final Observable<T> obs, final Func<Mapper<T, TResult>> func) {
		Context2 expression = Expressions.call(obs.getContext(), "select", func);
		// The element type passed to create is whatever func.expression.getType() reports, not
		// obs.getElementType(), since a projection can change the element type.
		return obs.getProvider().create(expression, resultType(func));
	}

	/**
	 * The Type is read straight off the lambda's expression; P0 and R are erased at runtime, so
	 * nothing here checks that Type against the caller's TResult.
	 */
	@SuppressWarnings("unchecked")
	private static <P0, R> Type resultType(Func<Mapper<P0, R>> func) {
		return func.expression.getType();
	}

	public static <T, TResult> Observable<TResult> flatMap(Observable<T> obs, Func<Mapper<T, Sequence<TResult>>> func) {
		throw Errors.unsupported();
	}

	public static <T, TResult> Observable<TResult> flatMapIndexed(Observable<T> obs, Func<BiFunction<T, Integer, Sequence<TResult>>> func) {
		throw Errors.unsupported();
	}

	/**
	 * cast keeps the source's provider and context but reports type as its element type; no
	 * element is touched until toFinal is asked for a sink.
	 */
	public static <T, T2> Observable<T2> cast(final Observable<T> source, final Class<T2> type) {
		return new TypedObservable<T2>(source.getProvider(), type, source.getContext()) {

			@Override
			public Sink<T2> toFinal() {
				// Each call to toFinal calls source.toFinal() again and wraps that sink in a
				// TypeWrapper with the target class, so the typing step sits where elements flow,
				// not at the moment cast is called.
				return new Wrappers.TypeWrapper<T2>(source.toFinal(), type);
			}
		};
	}

	public static <T, TResult> Observable<TResult> selectWithIndex(Observable<T> obs, Func<BiFunction<T, Integer, TResult>> func) {
		throw Errors.unsupported();
	}
	
	
	public static <T, TCollection, TResult> Observable<TResult> selectManyWithResult(Observable<T> obs, Func<Mapper<T, Sequence<TCollection>>> collectionSelector, Func<BiFunction<T, TCollection, TResult>> resultSelector) {
		throw Errors.unsupported();
	}

	public static <T, TCollection, TResult> Observable<TResult> selectManyIndexed(Observable<T> obs, Func<BiFunction<T, Integer, Sequence<TCollection>>> collectionSelector, Func<BiFunction<T, TCollection, TResult>> resultSelector) {
		throw Errors.unsupported();
	}

	public static <T, TKey extends Comparable> OrderedObservable<T> sortedBy(Observable<T> obs, Func<Mapper<T, TKey>> func) {
		throw Errors.unsupported();
	}

	public static <T, TKey extends Comparable> OrderedObservable<T> sortedByDescending(Observable<T> obs, Func<Mapper<T, TKey>> func) {
		throw Errors.unsupported();
	}

	public static <T> T reduce(Observable<T> source, Func<BiFunction<T, T, T>> func) {
		throw Errors.unsupported();
	}

	public static <T, TAccumulate> TAccumulate fold(Observable<T> source, TAccumulate seed, Func<BiFunction<TAccumulate, T, TAccumulate>> func) {
		throw Errors.unsupported();
	}

	public static <T, TAccumulate, TResult> TResult foldWithResult(Observable<T> source, TAccumulate seed, Func<BiFunction<TAccumulate, T, TAccumulate>> func, Func<Mapper<TAccumulate, TResult>> resultSelector) {
		throw Errors.unsupported();
	}

	/**
	 * Averages and sums come as one overload per selector kind (primitive, boxed and BigDecimal),
	 * each returning the matching numeric type.
	 */
	public static <T> BigDecimal averageBigDecimal(Observable<T> obs, Func<BigDecimalSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> double averageDouble(Observable<T> obs, Func<DoubleSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> float averageFloat(Observable<T> obs, Func<FloatSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> int averageInt(Observable<T> obs, Func<IntSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> long averageLong(Observable<T> obs, Func<LongSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> BigDecimal averageNullableBigDecimal(Observable<T> obs, Func<BigDecimalMaxSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> Double averageBoxedDouble(Observable<T> obs, Func<BoxedDoubleSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> Float averageBoxedFloat(Observable<T> obs, Func<BoxedFloatSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> Integer averageBoxedInt(Observable<T> obs, Func<BoxedIntSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> Long averageBoxedLong(Observable<T> obs, Func<BoxedLongSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> BigDecimal sumBigDecimal(Observable<T> obs, Func<BigDecimalSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> double sumDouble(Observable<T> obs, Func<DoubleSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> float sumFloat(Observable<T> obs, Func<FloatSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> int sumInt(Observable<T> obs, Func<IntSelector<T>> func) {
		throw Errors.unsupported();
	}

	public static <T> long sumLong(Observable<T> obs, Func<LongSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> BigDecimal sumNullableBigDecimal(Observable<T> obs, Func<BigDecimalMaxSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> Double sumBoxedDouble(Observable<T> obs, Func<BoxedDoubleSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> Float sumBoxedFloat(Observable<T> obs, Func<BoxedFloatSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> Integer sumBoxedInt(Observable<T> obs, Func<BoxedIntSelector<T>> selector) {
		throw Errors.unsupported();
	}

	public static <T> Long sumBoxedLong(Observable<T> obs, Func<BoxedLongSelector<T>> selector) {
		throw Errors.unsupported();
	}

	/**
	 * countLong and count differ only in return type, long versus int, and likewise countWhere and
	 * countLongWhere.
	 */
	public static <T> long countLong(Observable<T> in) {
		throw Errors.unsupported();
	}
	
	public static <T> int count(Observable<T> in) {
		throw Errors.unsupported();
	}

	public static <T> int countWhere(Observable<T> obs, Func<Predicate<T>> func) {
		throw Errors.unsupported();
	}
	
	public static <T> long countLongWhere(Observable<T> obs, Func<Predicate<T>> func) {
		throw Errors.unsupported();
	}
	
	public static <T> Observable<T> append(final Observable<T> source, final Sequence<T> others) {
		throw Errors.unsupported();
	}

	public static <T> Observable<T> prepend(Observable<T> obs, Sequence<T> others) {
		throw Errors.unsupported();
	}

	public static <T> Observable<T> prependBy(Observable<T> obs, Sequence<T> others, Settings2<T> settings) {
		throw Errors.unsupported();
	}

	public static <T> Observable<T> merge(Observable<T> obs, Sequence<T> others) {
		throw Errors.unsupported();
	}

	public static <T> Observable<T> mergeBy(Observable<T> obs, Sequence<T> others, Settings2<T> settings) {
		throw Errors.unsupported();
	}

	/**
	 * Because the result is a DelegatingObservable, its provider, context and element type are all
	 * the source's, so the filter adds no node to the context that getContext returns.
	 */
	public static <T> Observable<T> where(Observable<T> source, final Func<Predicate<T>> predicate) {
		return new DelegatingObservable<T>(source) {
			@Override
			public void subscribe(Observer<T> observer) {
				// On subscribe the observer receives the upstream source and the predicate itself,
				// so applying the filter is left to the observer's onFilter.
				observer.onFilter(source, predicate);
			}
		};
	}

	public static <T> T findAny(Observable<T> obs, Func<Predicate<T>> func) {
		throw Errors.unsupported();
	}
	
	public static <T> T elementAt(Observable<T> obs, int index) {
		throw Errors.unsupported();
	}
	
	public static <T> T elementAtOrDefault(Observable<T> obs, int index) {
		throw Errors.unsupported();
	}
	
	public static <T> T last(Observable<T> source, Func<Predicate<T>> predicate) {
		throw Errors.unsupported();
	}

	public static <T> T single(Observable<T> source) {
		throw Errors.unsupported();
	}

	public static <T> T singleWhere(Observable<T> source, Func<Predicate<T>> predicate) {
		throw Errors.unsupported();
	}

	public static <T> T singleOrNull(Observable<T> source) {
		throw Errors.unsupported();
	}

	public static <T> T singleOrNullWhere(Observable<T> source, Func<Predicate<T>> predicate) {
		throw Errors.unsupported();
	}

	public static <T> boolean sequenceEqual(Observable<T> obs, Sequence<T> other) {
		throw Errors.unsupported();
	}

	public static <T> boolean sequenceEqualBy(Observable<T> obs, Sequence<T> other, Settings2<T> settings) {
		throw Errors.unsupported();
	}

	public static <T> boolean containsElement(Observable<T> obs, T other) {
		throw Errors.unsupported();
	}

	/**
	 * containsElement takes no settings, while contains takes a raw Settings2 alongside the
	 * element.
	 */
	public static <T> boolean contains(Observable<T> obs, T other, Settings2 settings) {
		throw Errors.unsupported();
	}

	public static <T> Observable<T> flatten(Observable<T> in) {
		throw Errors.unsupported();
	}


	public static <T> boolean allMatch(Observable<T> in, final Func<Predicate<T>> predicate) {
		throw Errors.unsupported();
	}

	public static <T> boolean anyMatch(Observable<T> in, final Func<Predicate<T>> predicate) {
		throw Errors.unsupported();
	}

	public static <T> T max(Observable<T> in) {
		throw Errors.unsupported();
	}

	public static <T> T min(Observable<T> in) {
		throw Errors.unsupported();
	}

	public static <T, TResult> TResult minBy(Observable<T> obs, Func<Mapper<T, TResult>> func) {
		throw Errors.unsupported();
	}

	public static <T, TResult> TResult maxBy(Observable<T> obs, Func<Mapper<T, TResult>> func) {
		throw Errors.unsupported();
	}

	public static <T> Observable<T> distinct(Observable<T> source) {
		throw Errors.unsupported();
	}

	public static <T> T first(Observable<T> source) {
		throw Errors.unsupported();
	}

	public static <T> T firstOr(Observable<T> source, T other) {
		throw Errors.unsupported();
	}

	public static <T> T firstOrNull(Observable<T> source) {
		throw Errors.unsupported();
	}

	public static <T> T peekLast(Observable<T> obs) {
		throw Errors.unsupported();
	}

	public static <T> T findLast(Observable<T> source, Func<Predicate<T>> predicate) {
		throw Errors.unsupported();
	}

	public static <T> T findOrDefault(Observable<T> source, Func<Predicate<T>> predicate) {
		throw Errors.unsupported();
	}

	public static <T> T lastOrNull(Observable<T> source) {
		throw Errors.unsupported();
	}

	public static <T> Observable<T> reverse(Observable<T> source) {
		throw Errors.unsupported();
	}

	/**
	 * skip takes a Settings2, while skipCount below takes a plain int count.
	 */
	public static <T> Observable<T> skip(Observable<T> source, Settings2 settings) {
		throw Errors.unsupported();
	}

	/**
	 * skipCount starts from source.getRoot() rather than from source, passes count to
	 * Wrappers.atIndex and turns the wrapper back into an observable with toObservable; no range
	 * check on count happens in this method.
	 */
	public static <T> Observable<T> skipCount(Observable<T> source, int count) {
		return Wrappers.atIndex(source.getRoot(), count).toObservable();
	}

	/**
	 * skipIndexed keeps the source's provider, element type and context, so only the sink differs;
	 * the predicate is read with predicate.getValue() each time toFinal runs.
	 */
	public static <T> Observable<T> skipIndexed(final Observable<T> source, final Func<BiPredicate<T, Integer>> predicate) {
		return new TypedObservable<T>(source.getProvider(), source.getElementType(), source.getContext()) {

			@Override
			public Sink<T> toFinal() {
				// getValue() is cast to the raw BiPredicate type, so the compiler checks no type
				// arguments here; a predicate with other argument types would only fail with a
				// ClassCastException when the wrapper invokes it.
				return new Wrappers.IndexWrapper<T>(source.toFinal(), (BiPredicate) predicate.getValue());
			}
		};
	}

	/**
	 * Same shape as skipCount, starting from source.getRoot(), but going through
	 * Wrappers.atIndexAt.
	 */
	public static <T> Observable<T> skipIndexedAt(Observable<T> source, int count) {
		return Wrappers.atIndexAt(source.getRoot(), count).toObservable();
	}

	/**
	 * takeAtIndex matches skipIndexed in every part except the wrapper: the source's final sink
	 * goes into a KeyedWrapper instead of an IndexWrapper.
	 */
	public static <T> Observable<T> takeAtIndex(final Observable<T> source, final Func<BiPredicate<T, Integer>> predicate) {
		return new TypedObservable<T>(source.getProvider(), source.getElementType(), source.getContext()) {

			@Override
			public Sink<T> toFinal() {
				return new Wrappers.KeyedWrapper<T>(source.toFinal(), (BiPredicate) predicate.getValue());
			}
		};
	}

	public static <T> Observable<T> startWith(Observable<T> source, Sequence<T> start) {
		throw Errors.unsupported();
	}

	public static <T> Observable<T> startWithBy(Observable<T> source, Sequence<T> start, Settings2<T> settings) {
		throw Errors.unsupported();
	}

	/**
	 * takeWhile wraps predicate.getValue() with Functions.withIndex, turns that back into a Func
	 * with Expressions.lambda and builds through skipIndexed, so its sink is an IndexWrapper
	 * around the source's sink.
	 */
	public static <T> Observable<T> takeWhile(Observable<T> source, final Func<Predicate<T>> predicate) {
		// the plain predicate is adapted to the indexed form
		return skipIndexed(source, Expressions.lambda(Functions.withIndex(predicate.getValue())));
	}

	/**
	 * takeWhere does the same adaptation but builds through takeAtIndex, so its sink is a
	 * KeyedWrapper.
	 */
	public static <T> Observable<T> takeWhere(Observable<T> source, final Func<Predicate<T>> predicate) {
		// the plain predicate is adapted to the indexed form
		return takeAtIndex(source, Expressions.lambda(Functions.withIndex(predicate.getValue())));
	}

	public static <T> Observable<T> takeIndexed(Observable<T> source, final Func<BiPredicate<T, Integer>> predicate) {
		throw Errors.unsupported();
	}

	public static <T> Observable<T> cache(Observable<T> source) {
		throw Errors.unsupported();
	}

	public static <T, TKey> OrderedObservable<T> orderBy(Observable<T> source, Func<Mapper<T, TKey>> keySelector, Comparator<TKey> comparer) {
		throw Errors.unsupported();
	}

	public static <T> void drain(Observable<T> source) {
		throw Errors.unsupported();
	}

	/**
	 * DelegatingObservable forwards provider, context and element type to the wrapped source, so a
	 * subclass overrides only what it changes, as where does with subscribe; iterator and toFinal
	 * come from AbstractObservable and so go through the source's provider.
	 */
	public static abstract class DelegatingObservable<T> extends AbstractObservable<T> {

		/**
		 * Set once in the constructor and never reassigned; every getter reads through it, so a
		 * null source fails with a NullPointerException on the first getter call.
		 */
		private final Observable<T> source;

		protected DelegatingObservable(Observable<T> source) {
			this.source = source;
		}

		@Override
		public Provider getProvider() {
			return source.getProvider();
		}

		@Override
		public Context2 getContext() {
			return source.getContext();
		}

		@Override
		public Type getElementType() {
			return source.getElementType();
		}

	}

	/**
	 * iterator depends on toFinal and toFinal on getProvider, so iterating runs
	 * getProvider().createFinal(this) and walks the sink that comes back.
	 */
	public static abstract class AbstractObservable<T> extends ObservableBase<T> implements Subscribable<T> {

		@Override
		public Iterator<T> iterator() {
			// Each call goes through toFinal again, so two iterators over one observable each ask
			// the provider for a sink of their own.
			return FluentIterable.iteratorOf(toFinal());
		}

		@Override
		public Sink<T> toFinal() {
			// Passing this gives the provider the observable itself, including any methods a
			// subclass overrides.
			return getProvider().createFinal(this);
		}

		/**
		 * rawValue() is returned under an unchecked cast to whatever U the call site infers; no
		 * check happens here, so a wrong U shows up as a ClassCastException where the value is
		 * used. Being package-private, it is callable only from the flow package.
		 */
		@SuppressWarnings("unchecked")
		<U> U cast() {
			return (U) rawValue();
		}

		/**
		 * this is returned as is, with no copy or conversion; under erasure the Observable<U> is
		 * the same object, so elements are only checked when read as U.
		 */
		@SuppressWarnings("unchecked")
		public <U> Observable<U> retype() {
			// ONLY USE WHEN TYPES ARE THE SAME AT RUNTIME
			return (Observable<U>) this;
		}

		/**
		 * The default ignores the observer entirely, so a subclass that needs the observer called,
		 * as where does, must override this.
		 */
		@Override
		public void subscribe(Observer<T> subject) {

		}
	}

	/**
	 * Adds the subscribe entry point to Observable; AbstractObservable implements it with an empty
	 * body.
	 */
	public static interface Subscribable<T> extends Observable<T> {
		void subscribe(Observer<T> observer);
	}
}
