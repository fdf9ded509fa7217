/*
 * Orders Comparable values largest first by swapping the arguments to compareValues. For example,
 * compare(3, 5) compares 5 with 3 and returns a positive number, so 5 sorts before 3.
 */
package com.altatro.dict.activity.dict

import java.util.Comparator

class DescendingComparator<T : Comparable<T>> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(b, a)
    }
}
