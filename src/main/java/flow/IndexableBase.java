/*
 * Supplies toIndexed for subclasses by handing this instance to Flows.wrap.
 */
package flow;

public abstract class IndexableBase<T> extends FutureResults<T> {
    @Override
    public Sink<T> toIndexed() {
        return Flows.wrap(this);
    }
}
