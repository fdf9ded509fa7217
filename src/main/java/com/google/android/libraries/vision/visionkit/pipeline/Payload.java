package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu;

public final class Payload extends yu implements nw {
    static final Payload DEFAULT_INSTANCE;
    private int version;
    private int confidence;
    private String language = "";

    private Payload() {
    }

    static {
        Payload payload = new Payload();
        DEFAULT_INSTANCE = payload;
        yu.OooOOO0(Payload.class, payload);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu
    protected final Object OooOOo0(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return yu.OooOO0(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Payload();
            case 4:
                return new OcrResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
