package app.collect;

import java.util.Iterator;

public interface FlagIterator<T> extends Stream<T>, Iterator<T> {
    int FLAG_ONE = 1;
    int FLAG_TWO = 2;
    int FLAG_FOUR = 4;
    // All three flag bits combined
    int FLAG_SEVEN = 7;
    // Bitwise complement of FLAG_SEVEN
    int FLAG_NEGATIVE_EIGHT = -8;
}
