/*
 * Accepts only 0 and 1, so test(2) and test(-1) are false; ConnectionConfig puts its single
 * instance in its message-info objects.
 */
package app.proto;

import app.textdata.IntPredicate;

final class ZeroOrOneFilter implements IntPredicate {
    static final IntPredicate INSTANCE = new ZeroOrOneFilter();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }

    private ZeroOrOneFilter() {
    }
}
