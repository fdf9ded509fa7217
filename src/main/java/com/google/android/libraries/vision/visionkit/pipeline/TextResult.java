/*
 * Defines a message on the yu base with an int count, a payload held as Object, a gj value and an
 * int status starting at 0. Its single default instance is built and registered through yu.OooOOO0
 * when the class loads.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.gj;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.tb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.y6;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu;

public final class TextResult extends yu implements nw {
    static final TextResult DEFAULT_INSTANCE;
    private int count;
    private Object payload;
    private gj metadata;
    private int status = 0;

    private TextResult() {
    }

    static {
        TextResult textResult = new TextResult();
        DEFAULT_INSTANCE = textResult;
        yu.OooOOO0(TextResult.class, textResult);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu
    protected final Object OooOOo0(int operation, Object arg0, Object arg1) {
        // Operation minus one selects the request: 0 answers 1, 2 returns message info built from
        // the default instance with entries including tb.class and y6.class, 3 a new TextResult, 4
        // a StatusResultBuilder, 5 the shared default, and any other number null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return yu.OooOO0(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", tb.class, y6.class});
            case 3:
                return new TextResult();
            case 4:
                return new StatusResultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
