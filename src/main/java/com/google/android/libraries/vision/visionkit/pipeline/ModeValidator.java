/*
 * Single shared predicate that accepts only 0, 1 and 2; PipelineOptions lists it in its message
 * info, and test(3) returns false.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import app.textdata.IntPredicate;

final class ModeValidator implements IntPredicate {
    static final IntPredicate INSTANCE = new ModeValidator();

    private ModeValidator() {
    }

    @Override
    public final boolean test(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
