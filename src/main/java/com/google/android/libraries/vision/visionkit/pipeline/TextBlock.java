/*
 * Defines a message on the yu base that holds bounds as an Object, an int flags value, an int kind
 * starting at 0 and a text string starting empty. Its default instance is registered with yu when
 * the class loads.
 */
package com.google.android.libraries.vision.visionkit.pipeline;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.nw;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu;

public final class TextBlock extends yu implements nw {
    static final TextBlock DEFAULT_INSTANCE;
    private Object bounds;
    private int flags;
    private int kind = 0;
    private String text = "";

    private TextBlock() {
    }

    static {
        TextBlock textBlock = new TextBlock();
        DEFAULT_INSTANCE = textBlock;
        yu.OooOOO0(TextBlock.class, textBlock);
    }

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.yu
    protected final Object OooOOo0(int operation, Object arg0, Object arg1) {
        // Operation minus one picks the answer: 0 gives 1, 2 gives message info whose entries
        // include PipelineResult.class, 3 a new TextBlock, 4 a TextBlockOptions builder created
        // with null, 5 the shared default, and anything else null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return yu.OooOO0(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", PipelineResult.class});
            case 3:
                return new TextBlock();
            case 4:
                return new TextBlockOptions(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
