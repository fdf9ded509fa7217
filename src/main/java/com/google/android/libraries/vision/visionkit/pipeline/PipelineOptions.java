/*
 * Defines a message on the yu base that holds a format, a width, a height, a region, a timing
 * value and a PipelineSettings object, plus a memoized initialisation byte. The default instance
 * is registered with yu at class load. OooOOo0 answers numbered requests with that instance, new
 * instances, PipelineOptionsBuilder builders or message info.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.a4;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.ce;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu;

public final class PipelineOptions extends yu implements nw {
    static final PipelineOptions DEFAULT_INSTANCE;
    private a4 format;
    private int height;
    private byte memoizedIsInitialized;
    private ce region;
    private jj timing;
    private PipelineSettings settings;
    private int width;

    private PipelineOptions() {
        // The setter below writes only 0 or 1, so a fresh instance starts with a value different
        // from either stored result.
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        PipelineOptions pipelineOptions = new PipelineOptions();
        DEFAULT_INSTANCE = pipelineOptions;
        yu.OooOOO0(PipelineOptions.class, pipelineOptions);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu
    protected final Object OooOOo0(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
            default:
                // Example: a non-null arg0 stores 1 and a null one stores 0. Operation 2, and any
                // operation outside 1 to 6, reaches this branch and overwrites the byte.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            case 2:
                // ModeValidator.INSTANCE sits among the message info entries, so the predicate
                // that accepts 0, 1 and 2 travels with this layout.
                return yu.OooOO0(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ModeValidator.INSTANCE, "", ""});
            case 3:
                return new PipelineOptions();
            case 4:
                return new PipelineOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
