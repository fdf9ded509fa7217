package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.cv;

final class StageValidator implements cv {
    static final cv INSTANCE = new StageValidator();

    private StageValidator() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.cv
    public final boolean OooO00o(int number) {
        return number == 0 || number == 1;
    }
}
