/*
 * Accepts exactly the numbers 0, 1, 2 and 3; the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.textdata;

final class EnumVerifier implements IntPredicate {
    static final IntPredicate INSTANCE = new EnumVerifier();
    
    private EnumVerifier() {
    }
    
    @Override
    public final boolean test(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
