/*
 * Builder on the su base; every instance starts from VisionPipelineOptions.DEFAULT_INSTANCE. The
 * constructor that takes a DeviceSwitchMap ignores that argument and is the one package code can
 * call.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.su;

public final class ImageResultBuilder extends su implements nw {
    private ImageResultBuilder() {
        super(VisionPipelineOptions.DEFAULT_INSTANCE);
    }

    ImageResultBuilder(DeviceSwitchMap switchMap) {
        super(VisionPipelineOptions.DEFAULT_INSTANCE);
    }
}
