package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.su;

public final class ScoreResultBuilder extends su implements nw {
    private ScoreResultBuilder() {
        super(ImageOptions.DEFAULT_INSTANCE);
    }

    ScoreResultBuilder(ImageOptionsSwitchMap switchMap) {
        super(ImageOptions.DEFAULT_INSTANCE);
    }
}
