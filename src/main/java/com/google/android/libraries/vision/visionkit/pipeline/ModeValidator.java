package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.cv;

final class ModeValidator implements cv {
    static final cv INSTANCE = new ModeValidator();

    private ModeValidator() {
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.cv
    public final boolean OooO00o(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
