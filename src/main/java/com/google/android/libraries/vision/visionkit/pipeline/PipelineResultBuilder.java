/*
 * Builder on the su base, seeded with PipelineResult.DEFAULT_INSTANCE. PipelineResult's OooOOo0
 * creates it by passing null to the constructor, which ignores its switch-map argument.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.su;

public final class PipelineResultBuilder extends su implements nw {
    private PipelineResultBuilder() {
        super(PipelineResult.DEFAULT_INSTANCE);
    }

    PipelineResultBuilder(PipelineResultSwitchMap switchMap) {
        super(PipelineResult.DEFAULT_INSTANCE);
    }
}
