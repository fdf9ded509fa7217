/*
 * Singleton int predicate that accepts exactly 0 through 4; for example 4 passes, while 5 and -1
 * fail.
 */
package app.textdata;

final class EnumRangeChecker implements IntPredicate {
    static final IntPredicate INSTANCE = new EnumRangeChecker();

    private EnumRangeChecker() {
    }

    @Override
    public final boolean test(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;

    }
}
