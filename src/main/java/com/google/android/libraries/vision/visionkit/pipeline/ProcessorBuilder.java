/*
 * Builder on the su base, seeded with DetectionRequest.DEFAULT_INSTANCE. Its package-visible
 * constructor ignores the ModeSwitchMap argument, and the no-argument constructor is private.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.su;

public final class ProcessorBuilder extends su implements nw {
    private ProcessorBuilder() {
        super(DetectionRequest.DEFAULT_INSTANCE);
    }

    ProcessorBuilder(ModeSwitchMap switchMap) {
        super(DetectionRequest.DEFAULT_INSTANCE);
    }
}
