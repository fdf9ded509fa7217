/*
 * Single shared predicate that accepts 0 and 2 only; 1 falls in the gap, so test(1) returns false.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import app.textdata.IntPredicate;

final class StatusValidator implements IntPredicate {
    static final IntPredicate INSTANCE = new StatusValidator();

    private StatusValidator() {
    }

    @Override
    public final boolean test(int number) {
        return number == 0 || number == 2;
    }
}
