/*
 * Accepts exactly 0, 1 and 2, so test(3) and test(-1) are false; RenderSettings puts its single
 * instance in its message-info objects.
 */
package app.proto;

import app.textdata.IntPredicate;

final class StateFilter implements IntPredicate {
    static final IntPredicate INSTANCE = new StateFilter();

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2;
    }

    private StateFilter() {
    }
}
