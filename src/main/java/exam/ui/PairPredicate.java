/*
 * Decides whether a selected value and an index form an accepted pair.
 */
package exam.ui;

public interface PairPredicate {
    boolean accepts(int selected, int index);
}
