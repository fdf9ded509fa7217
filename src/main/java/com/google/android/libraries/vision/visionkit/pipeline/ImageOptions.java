package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu;

public final class ImageOptions extends yu implements nw {
    static final ImageOptions DEFAULT_INSTANCE;
    private int flags;
    private long timestamp;
    private hv extras = yu.OooOoo();

    private ImageOptions() {
    }

    static {
        ImageOptions imageOptions = new ImageOptions();
        DEFAULT_INSTANCE = imageOptions;
        yu.OooOOO0(ImageOptions.class, imageOptions);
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
                return new ImageOptions();
            case 4:
                return new ScoreResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
