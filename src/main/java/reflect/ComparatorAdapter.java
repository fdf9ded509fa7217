/*
 * Lets an n8.throw_ act as a java.util.Comparator: each compare forwards the delegate and both
 * operands, in order, to b9.import_.OoooOoO.
 */
package reflect;

import java.util.Comparator;

class ComparatorAdapter implements Comparator {
    private final n8.throw_ delegate;

    public ComparatorAdapter(n8.throw_ delegate) {
        this.delegate = delegate;
    }

    @Override // java.util.Comparator
    public int compare(Object left, Object right) {
        return b9.import_.OoooOoO(this.delegate, left, right);
    }
}
