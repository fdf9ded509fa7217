/*
 * Single-method test on an int; ZeroPredicate implements it as an equality check with zero.
 */
package app.textdata;

public interface IntPredicate {
    boolean test(int value);
}
