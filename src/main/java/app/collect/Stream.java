/*
 * Declares operations over a stream of single elements. Map, flatMap and filter each produce a
 * Sequence. The three match methods give a yes-or-no answer about the elements, and fold and
 * reduce combine the elements into one result using the supplied functions.
 */
package app.collect;

import func.Accumulator;
import func.Condition;
import func.FlatMapper;
import func.IntValueBuilder;
import func.Mapper;
import func.Reducer;

public interface Stream<T> {
    public <R> Sequence<R> map(final Mapper<? super T, ? extends R> transform);

    public <R> Sequence<R> flatMap(FlatMapper<? super T, R> transform);

    public boolean allMatch(Condition<? super T> predicate);

    public boolean anyMatch(final Condition<? super T> predicate);

    public <U> U fold(IntValueBuilder<U> identity, Accumulator<U, T, U> add, Reducer<U> seqOp);

    public boolean noneMatch(final Condition<? super T> predicate);

    public T reduce(T seed, Reducer<T> subtraction);

    public Sequence<T> filter(final Condition<? super T> predicate);
}
