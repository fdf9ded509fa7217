/*
 * Defines a message on the yu base with one field, initialised from yu.OooOoo(). Its default
 * instance is registered through yu.OooOOO0 once, at class load, and OooOOo0 serves that instance,
 * new instances and builders.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hv;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu;

public final class PipelineResult extends yu implements nw {
    static final PipelineResult DEFAULT_INSTANCE;
    private hv results = yu.OooOoo();

    private PipelineResult() {
    }

    static {
        PipelineResult pipelineResult = new PipelineResult();
        DEFAULT_INSTANCE = pipelineResult;
        yu.OooOOO0(PipelineResult.class, pipelineResult);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu
    protected final Object OooOOo0(int operation, Object arg0, Object arg1) {
        // Operation minus one picks the request: 0 answers 1, 2 gives message info whose entries
        // name PipelineTextBlock.class, 3 a new PipelineResult, 4 a PipelineResultBuilder, 5 the
        // shared default, and anything else null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return yu.OooOO0(DEFAULT_INSTANCE, "", new Object[]{"", PipelineTextBlock.class});
            case 3:
                return new PipelineResult();
            case 4:
                return new PipelineResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
