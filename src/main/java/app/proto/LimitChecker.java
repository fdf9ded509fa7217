/*
 * Singleton int predicate that accepts only 0, 1 or 2; for example, 3 and -1 both test false.
 */
package app.proto;

import app.textdata.IntPredicate;

final class LimitChecker implements IntPredicate {
    static final IntPredicate INSTANCE = new LimitChecker();

    private LimitChecker() {
    }

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
