/*
 * Single shared predicate that accepts only 0 and 1; test(2) or test(-1) returns false.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import app.textdata.IntPredicate;

final class LevelValidator implements IntPredicate {
    static final IntPredicate INSTANCE = new LevelValidator();

    private LevelValidator() {
    }

    @Override
    public final boolean test(int number) {
        return number == 0 || number == 1;
    }
}
