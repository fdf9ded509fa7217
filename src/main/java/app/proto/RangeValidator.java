/*
 * Integer predicate that accepts exactly 0 through 4, exposed as the single shared INSTANCE
 * because its constructor is private.
 */
package app.proto;

import app.textdata.IntPredicate;

final class RangeValidator implements IntPredicate {
    private RangeValidator() {
    }

    @Override
    public final boolean test(int input) {
        // Inclusive range check: 4 gives true, while 5 or -1 fall through to false.
        switch (input) {
            case 0 :
                return true;
            case 1 :
                return true;
            case 2 :
                return true;
            case 3 :
                return true;
            case 4 :
                return true;
        }
        return false;
    }

    static final IntPredicate INSTANCE;

    static  {
        RangeValidator instance = new RangeValidator();
        INSTANCE = (IntPredicate) instance;
    }
}
