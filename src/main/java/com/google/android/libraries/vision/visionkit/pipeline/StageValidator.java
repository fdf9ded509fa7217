/*
 * Single shared predicate that accepts just 0 and 1, so test(5) is false; the private constructor
 * keeps INSTANCE the only object.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import app.textdata.IntPredicate;

final class StageValidator implements IntPredicate {
    static final IntPredicate INSTANCE = new StageValidator();

    private StageValidator() {
    }

    @Override
    public final boolean test(int number) {
        return number == 0 || number == 1;
    }
}
