/*
 * Builder on the su base, seeded with TextResult.DEFAULT_INSTANCE. TextResult's OooOOo0 creates it
 * by passing null to the constructor, which ignores its TextResultSwitchMap argument.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.su;

public final class StatusResultBuilder extends su implements nw {
    private StatusResultBuilder() {
        super(TextResult.DEFAULT_INSTANCE);
    }

    StatusResultBuilder(TextResultSwitchMap switchMap) {
        super(TextResult.DEFAULT_INSTANCE);
    }
}
