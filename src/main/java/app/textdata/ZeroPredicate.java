/*
 * Stateless IntPredicate singleton, ZERO_PREDICATE, whose test is true for 0 and false for
 * anything else.
 */
package app.textdata;

final class ZeroPredicate implements IntPredicate {
    static final IntPredicate ZERO_PREDICATE = new ZeroPredicate();

    @Override
    public final boolean test(int value) {
        return value == 0 ? true : false;
    }

    private ZeroPredicate() {
    }
}
