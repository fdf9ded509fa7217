package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.su;

public final class OcrResultBuilder extends su implements nw {
    private OcrResultBuilder() {
        super(Payload.DEFAULT_INSTANCE);
    }

    OcrResultBuilder(PayloadSwitchMap switchMap) {
        super(Payload.DEFAULT_INSTANCE);
    }
}
