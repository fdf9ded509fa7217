/*
 * Singleton int predicate that accepts only 0 or 1; for example, 2 and -1 both test false.
 */
package app.proto;

import app.textdata.IntPredicate;

final class ZeroOrOneChecker implements IntPredicate {
    static final IntPredicate INSTANCE = new ZeroOrOneChecker();

    private ZeroOrOneChecker() {
    }

    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1;
    }
}
